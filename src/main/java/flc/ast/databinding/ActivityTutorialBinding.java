/*
 * Abstract data-binding holder for the tutorial list screen. The constructor gives ViewDataBinding
 * the component and root, then keeps each view in a public final field for screen code to read.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the tutorial list screen views, including the refresh wrapper around the list.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivTutorialBack;
    /**
     * refreshTabItem is a SmartRefreshLayout from the SmartRefresh library. Its refresh and
     * load-more handlers are attached by whatever uses this binding.
     */
    public final SmartRefreshLayout refreshTabItem;
    /**
     * rvTutorialList displays nothing until a layout manager and an adapter are set on it.
     */
    public final StkRecycleView rvTutorialList;
    public final TextView tvTutorialTitle;

    /**
     * The arguments follow the field order. The five parameters all have different types, so a
     * wrong order is caught by the compiler.
     */
    public ActivityTutorialBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivTutorialBack,
            SmartRefreshLayout refreshTabItem, StkRecycleView rvTutorialList,
            TextView tvTutorialTitle) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivTutorialBack = ivTutorialBack;
        this.refreshTabItem = refreshTabItem;
        this.rvTutorialList = rvTutorialList;
        this.tvTutorialTitle = tvTutorialTitle;
    }
}
