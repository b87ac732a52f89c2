/*
 * Shows one of five fixed sets of eight drawing templates in a two-column grid and opens the
 * drawing screen on the one picked. The static type must be set before the activity starts; it
 * picks both the title and the loader that fills the adapter with drawable resource ids. Tapping
 * an item's draw icon passes that id to DrawActivity through its static fields.
 */
package flc.ast.activity;

import app.ui.callbacks.ActivityClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TemplateAdapter;
import flc.ast.databinding.ActivityTemplateBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.basic.event.EventStatProxy;

public class TemplateActivity extends BaseAc<ActivityTemplateBinding> {

    private TemplateAdapter templateAdapter;
    /**
     * Read in initData: values 1 to 5 choose a set, and any other value leaves the title as laid
     * out and the grid empty.
     */
    public static int type;

    /**
     * Each of the five loaders replaces the adapter's list with eight drawable ids from one set,
     * in order 1 to 8.
     */
    private void getDwData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.dw1);
        list.add(R.drawable.dw2);
        list.add(R.drawable.dw3);
        list.add(R.drawable.dw4);
        list.add(R.drawable.dw5);
        list.add(R.drawable.dw6);
        list.add(R.drawable.dw7);
        list.add(R.drawable.dw8);
        templateAdapter.setList(list);
    }

    private void getJsData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.dm1);
        list.add(R.drawable.dm2);
        list.add(R.drawable.dm3);
        list.add(R.drawable.dm4);
        list.add(R.drawable.dm5);
        list.add(R.drawable.dm6);
        list.add(R.drawable.dm7);
        list.add(R.drawable.dm8);
        templateAdapter.setList(list);
    }

    private void getQbData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.qb1);
        list.add(R.drawable.qb2);
        list.add(R.drawable.qb3);
        list.add(R.drawable.qb4);
        list.add(R.drawable.qb5);
        list.add(R.drawable.qb6);
        list.add(R.drawable.qb7);
        list.add(R.drawable.qb8);
        templateAdapter.setList(list);
    }

    private void getQtData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.qt1);
        list.add(R.drawable.qt2);
        list.add(R.drawable.qt3);
        list.add(R.drawable.qt4);
        list.add(R.drawable.qt5);
        list.add(R.drawable.qt6);
        list.add(R.drawable.qt7);
        list.add(R.drawable.qt8);
        templateAdapter.setList(list);
    }

    private void getZwData() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.zw1);
        list.add(R.drawable.zw2);
        list.add(R.drawable.zw3);
        list.add(R.drawable.zw4);
        list.add(R.drawable.zw5);
        list.add(R.drawable.zw6);
        list.add(R.drawable.zw7);
        list.add(R.drawable.zw8);
        templateAdapter.setList(list);
    }

    /**
     * The values are passed through DrawActivity's static fields rather than intent extras, so
     * they are set before startActivity runs.
     */
    private void gotoDraw(int selImg) {
        DrawActivity.kind = 1;
        DrawActivity.selImg = selImg;
        startActivity(DrawActivity.class);
    }

    @Override
    public void initData() {
        // Type 1 maps to the dm images, 2 to qb, 3 to zw, 4 to dw and 5 to qt.
        if (type == 1) {
            mDataBinding.tvTemplateTitle.setText(getString(R.string.template_type1));
            getJsData();
        } else if (type == 2) {
            mDataBinding.tvTemplateTitle.setText(getString(R.string.template_type2));
            getQbData();
        } else if (type == 3) {
            mDataBinding.tvTemplateTitle.setText(getString(R.string.template_type3));
            getZwData();
        } else if (type == 4) {
            mDataBinding.tvTemplateTitle.setText(getString(R.string.template_type4));
            getDwData();
        } else if (type == 5) {
            mDataBinding.tvTemplateTitle.setText(getString(R.string.template_type5));
            getQtData();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivTemplateBack.setOnClickListener(new ActivityClickListener(this,13));
        mDataBinding.rvTemplateList.setLayoutManager(new GridLayoutManager(mContext, 2));
        templateAdapter = new TemplateAdapter();
        mDataBinding.rvTemplateList.setAdapter(templateAdapter);
        // Only the draw icon is registered for child clicks, so a tap elsewhere on a cell does not
        // start drawing.
        templateAdapter.addChildClickViewIds(R.id.ivTemplateItemDraw);
        templateAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivTemplateItemDraw) {
            // The item is an Integer drawable id, unboxed for gotoDraw.
            gotoDraw(templateAdapter.getItem(position));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_template;
    }
}
