/*
 * Abstract data-binding holder for the avatar list screen. The constructor passes the component
 * and root to ViewDataBinding and keeps each view in a public final field. Screen code reads those
 * fields directly.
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
 * Holds the avatar list screen views, including the refresh wrapper around the list.
 */
public abstract class ActivityAvatarBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivAvatarBack;
    /**
     * refreshTabItem is a SmartRefreshLayout from the SmartRefresh library. Pull-to-refresh and
     * load-more behaviour is configured on it by the code that uses this binding.
     */
    public final SmartRefreshLayout refreshTabItem;
    /**
     * rvAvatarList shows nothing until its user sets a layout manager and an adapter on it.
     */
    public final StkRecycleView rvAvatarList;
    public final TextView tvAvatarTitle;

    /**
     * The parameters follow the field order. The ImageView and TextView slots differ in type, so
     * mixing them up fails to compile.
     */
    public ActivityAvatarBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivAvatarBack,
            SmartRefreshLayout refreshTabItem, StkRecycleView rvAvatarList,
            TextView tvAvatarTitle) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivAvatarBack = ivAvatarBack;
        this.refreshTabItem = refreshTabItem;
        this.rvAvatarList = rvAvatarList;
        this.tvAvatarTitle = tvAvatarTitle;
    }
}
