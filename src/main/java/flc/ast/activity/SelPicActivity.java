/*
 * initView builds a three-column grid whose adapter holds a spacing provider and a selector-4
 * ItemProvider. initData asks for read access to storage, and PermissionCallback receives the
 * answer. loadPictures, which callbacks reach through the static helpers, hands LoadPicsCallback
 * to RxUtil. A tap stores the tapped path in the provider and redraws the list. The import button
 * passes that path to DrawActivity through its static fields.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.callbacks.ActivityClickListener;
import app.ui.callbacks.LoadPicsCallback;
import app.ui.callbacks.PermissionCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ItemProvider;
import flc.ast.databinding.ActivitySelPicBinding;

import shangze.maoqu.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's pictures once storage access is granted; the picked one is imported into a
 * new drawing.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    private StkProviderMultiAdapter<String> picAdapter;
    /**
     * Selector 4 rows; its selected field holds the picked path.
     */
    private ItemProvider picProvider;

    // Accessors used by the permission and loading callbacks
    public static StkProviderMultiAdapter<String> getPicAdapter(SelPicActivity activity) {
        // Static so that callbacks holding only the activity can reach the private adapter.
        return activity.picAdapter;
    }

    public static void loadPictures(SelPicActivity activity) {
        RxUtil.create(new LoadPicsCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPicBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new StkProviderMultiAdapter<String>() {
        };
        picProvider = new ItemProvider(4);
        picAdapter.addItemProvider(new StkSingleSpanProvider<>(120));
        picAdapter.addItemProvider(picProvider);
        mDataBinding.rvSelPictureList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelPicImport.setOnClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionCallback(this))
                .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection lives in the provider because its convert compares each row's path with
        // selected. A full redraw is needed so the previously checked row also loses its mark.
        picProvider.selected = picAdapter.getItem(position);
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // Nothing is imported until a picture is picked.
        if (v.getId() == R.id.tvSelPicImport && picProvider.selected != null) {
            // DrawActivity is given the request through static fields, not intent extras, so both
            // are set before the activity starts.
            DrawActivity.kind = 3;
            DrawActivity.imgPath = (String) picProvider.selected;
            startActivity(DrawActivity.class);
        }
    }
}
