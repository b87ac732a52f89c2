/*
 * Shows the saved drawings in the app's external files folder "myDraw" as a two-column grid, and
 * lets the user share, save or delete one picture, or clear them all. initView builds the adapter
 * and both dialogs once, and initData then fills the grid through getData, which needs that
 * adapter to exist. Tapping an item's more icon stores its path in selPath, and the more dialog's
 * actions act on it. Delete, clear and save first show a progress dialog, then post a task 500 ms
 * later. The static accessors let code given the activity read listShow and selPath and run
 * getData again.
 */
package flc.ast.activity;

import app.ui.callbacks.ActivityClickListener;

import app.ui.callbacks.DeletePictureTask;
import app.ui.callbacks.DeleteRecordTask;
import app.ui.callbacks.SaveToAlbumTask;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.basic.utils.UriUtil;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {
    /**
     * Holds full file paths. It is cleared and refilled on each getData call and handed to the
     * adapter as its list.
     */
    private List<String> listShow = new ArrayList<>();
    private Dialog myMoreDialog;
    /**
     * Path of the picture whose more menu was opened last; it stays empty until an item is tapped.
     */
    private String selPath = "";
    private DrawRecordAdapter recordAdapter;
    private Dialog myClearDialog;

    /**
     * Builds the confirm-clear dialog once. It cannot be cancelled by back or outside taps, so
     * only its two buttons close it, and both go to onClickCallback. The width is 80% of the
     * screen, for example 864 px on a 1080 px wide display.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(view);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        ImageView ivDialogClearCancel = view.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = view.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = view.findViewById(R.id.tvDialogClearText);
        tvDialogClearText.setText(R.string.dialog_clear_text2);
        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    /**
     * The task runs 500 ms after the progress dialog is shown, posted to the queue of the thread
     * that calls this, which is the click thread.
     */
    private void delete() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new DeleteRecordTask(this), 500);
    }

    /**
     * Same pattern as delete, using DeletePictureTask. It is reached only from the more dialog,
     * after selPath has been set.
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new DeletePictureTask(this), 500);
    }

    private void getData() {
        listShow.clear();
        // Takes every file directly under the external path plus "/myDraw" (not recursive). The
        // order of the list follows the order the call returns.
        List<File> list = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/myDraw"), file -> true, false);
        if (list.size() > 0) {
            for (File file : list) {
                listShow.add(file.getPath());
            }
        }
        // When the folder is empty the adapter is not updated; the grid is hidden and the no-data
        // image is shown instead.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvDrawRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrawRecordList.setVisibility(View.GONE);
            mDataBinding.ivDrawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Menu built once: 90% of the screen width (972 px on a 1080 px display) and lifted 80 px
     * above the bottom edge. It is not cancelable, so Cancel is the only way to close it without
     * acting.
     */
    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(view);
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        params.y = 80;
        window.setAttributes(params);
        TextView tvDialogMoreShare = view.findViewById(R.id.tvDialogMoreShare);
        TextView tvDialogMoreSave = view.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogMoreDelete = view.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = view.findViewById(R.id.tvDialogMoreCancel);
        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreSave.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new SaveToAlbumTask(this), 500);
    }

    /**
     * Converts the file path to a Uri and offers it, through the system chooser, to apps that
     * accept ACTION_SEND for images.
     */
    private void sharePicture(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.ivDrawRecordBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.rvDrawRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecordList.setAdapter(recordAdapter);
        // Only the more icon inside each cell is registered for child clicks, so taps elsewhere on
        // a cell do nothing here.
        recordAdapter.addChildClickViewIds(R.id.ivDrawRecordItemMore);
        recordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivDrawRecordDelete.setOnClickListener(this);
        // Both dialogs are created once here and reused. onClickCallback calls show and dismiss on
        // them, so they must exist before any click arrives.
        moreDialog();
        clearDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                delete();
                break;
            // The toolbar delete icon only opens the confirm dialog; records are removed only
            // after ivDialogClearRight is tapped.
            case R.id.ivDrawRecordDelete:
                myClearDialog.show();
                break;
            // Each menu action closes the menu first, then acts on the path stored in selPath.
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                sharePicture(selPath);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                deletePicture();
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivDrawRecordItemMore) {
            // The item is the file path string at that position.
            selPath = recordAdapter.getItem(position);
            myMoreDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    public static List getListShow(DrawRecordActivity activity) {
        return activity.listShow;
    }

    public static String getSelPath(DrawRecordActivity activity) {
        return activity.selPath;
    }

    public static void reloadData(DrawRecordActivity activity) {
        activity.getData();
    }
}
