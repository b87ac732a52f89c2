/*
 * Shows a canvas-setup screen in which six size buttons each open DrawActivity and an import
 * button opens SelPicActivity. Clicks on every button except back go through this activity to
 * onClickCallback. The chosen size and a kind of 2 are written into DrawActivity's static fields
 * before it starts; no intent extras are passed.
 */
package flc.ast.activity;

import app.ui.callbacks.ActivityClickListener;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddDrawBinding;

import shangze.maoqu.qwe.R;

import stark.common.basic.event.EventStatProxy;

public class AddDrawActivity extends BaseAc<ActivityAddDrawBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_add_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // Back uses its own ActivityClickListener with code 3, so it never reaches
        // onClickCallback.
        mDataBinding.ivAddDrawBack.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.ivAddDrawImport.setOnClickListener(this);
        mDataBinding.ivDrawSize1.setOnClickListener(this);
        mDataBinding.ivDrawSize2.setOnClickListener(this);
        mDataBinding.ivDrawSize3.setOnClickListener(this);
        mDataBinding.ivDrawSize4.setOnClickListener(this);
        mDataBinding.ivDrawSize5.setOnClickListener(this);
        mDataBinding.ivDrawSize6.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each size button maps to its own number, so ivDrawSize4 calls gotoDraw(4). Ids that
        // match no branch do nothing.
        if (id == R.id.ivAddDrawImport) {
            startActivity(SelPicActivity.class);
        } else if (id == R.id.ivDrawSize1) {
            gotoDraw(1);
        } else if (id == R.id.ivDrawSize2) {
            gotoDraw(2);
        } else if (id == R.id.ivDrawSize3) {
            gotoDraw(3);
        } else if (id == R.id.ivDrawSize4) {
            gotoDraw(4);
        } else if (id == R.id.ivDrawSize5) {
            gotoDraw(5);
        } else if (id == R.id.ivDrawSize6) {
            gotoDraw(6);
        }
    }

    /**
     * Both statics are set before startActivity, so the new screen starts with them already in
     * place.
     */
    private void gotoDraw(int bili) {
        DrawActivity.kind = 2;
        DrawActivity.bili = bili;
        startActivity(DrawActivity.class);
    }
}
