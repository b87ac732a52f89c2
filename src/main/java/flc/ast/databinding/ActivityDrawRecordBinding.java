/*
 * Holds the drawing record screen's back, delete and empty-state images and its StkRecycleView
 * list as final public fields. A subclass constructor assigns them once after finding the views.
 * The 0 given to ViewDataBinding registers no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {
    public final ImageView ivDrawRecordBack;
    public final ImageView ivDrawRecordDelete;
    public final ImageView ivDrawRecordNoData;
    public final StkRecycleView rvDrawRecordList;
    public ActivityDrawRecordBinding(DataBindingComponent bindingComponent, View root, ImageView ivDrawRecordBack, ImageView ivDrawRecordDelete, ImageView ivDrawRecordNoData, StkRecycleView rvDrawRecordList) {
        super((Object) bindingComponent, root, 0);
        this.ivDrawRecordBack = ivDrawRecordBack;
        this.ivDrawRecordDelete = ivDrawRecordDelete;
        this.ivDrawRecordNoData = ivDrawRecordNoData;
        this.rvDrawRecordList = rvDrawRecordList;
    }

}
