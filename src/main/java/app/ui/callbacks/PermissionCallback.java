/*
 * Permission outcome for SelPicActivity. A grant starts loading pictures. A denial hides the
 * picture list and shows the no-data image, whatever the denied flag says.
 */
package app.ui.callbacks;

import android.view.View;

import flc.ast.activity.SelPicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPicActivity activity;

    public PermissionCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    public void onGranted() {
        SelPicActivity.loadPictures(activity);
    }

    public void onDenied(boolean denied) {
        activity.mDataBinding.rvSelPictureList.setVisibility(View.GONE);
        activity.mDataBinding.ivSelPicNoData.setVisibility(View.VISIBLE);
    }
}
