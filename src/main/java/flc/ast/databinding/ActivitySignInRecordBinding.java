/*
 * Keeps the sign-in record screen's event container, back image, record list and year TextView as
 * final public fields. A subclass constructor assigns them once after finding the views. Passing 0
 * to ViewDataBinding registers no observed fields, so only explicit invalidation can mark the
 * binding dirty.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySignInRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivSignInRecordBack;
    public final StkRecycleView rvSignInRecordList;
    public final TextView tvYear;
    public ActivitySignInRecordBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivSignInRecordBack, StkRecycleView rvSignInRecordList, TextView tvYear) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivSignInRecordBack = ivSignInRecordBack;
        this.rvSignInRecordList = rvSignInRecordList;
        this.tvYear = tvYear;
    }

}
