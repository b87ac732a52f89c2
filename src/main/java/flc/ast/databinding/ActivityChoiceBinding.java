/*
 * Holds the choice screen's views as final public fields, assigned once in the constructor from
 * views a subclass has already located: an event container, a back image, a SmartRefreshLayout and
 * a StkRecycleView. Passing 0 to ViewDataBinding registers no observed fields, so data changes
 * never start a rebind here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Fields are public and final, so screens read them directly and cannot swap them after
 * construction.
 */
public abstract class ActivityChoiceBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivChoiceBack;
    public final SmartRefreshLayout refreshTabItem;
    public final StkRecycleView rvChoiceList;
    public ActivityChoiceBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivChoiceBack, SmartRefreshLayout refreshTabItem, StkRecycleView rvChoiceList) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivChoiceBack = ivChoiceBack;
        this.refreshTabItem = refreshTabItem;
        this.rvChoiceList = rvChoiceList;
    }

}
