/*
 * Abstract data-binding holder for the wallpaper list screen. The constructor forwards the
 * component and root to ViewDataBinding and stores each view in a public final field, which is how
 * screen code reaches them.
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
 * Holds the wallpaper list screen views, including the refresh wrapper around the list.
 */
public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivWallpaperBack;
    /**
     * refreshTabItem is a SmartRefreshLayout from the SmartRefresh library. Refresh and load-more
     * callbacks are set by the code that uses this binding.
     */
    public final SmartRefreshLayout refreshTabItem;
    /**
     * rvWallpaperList needs a layout manager and an adapter from its user before any item appears.
     */
    public final StkRecycleView rvWallpaperList;
    public final TextView tvWallpaperTitle;

    /**
     * Parameters follow the field order. Each has a distinct type, so a misordered call fails to
     * compile instead of binding the wrong view.
     */
    public ActivityWallpaperBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView ivWallpaperBack,
            SmartRefreshLayout refreshTabItem, StkRecycleView rvWallpaperList,
            TextView tvWallpaperTitle) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivWallpaperBack = ivWallpaperBack;
        this.refreshTabItem = refreshTabItem;
        this.rvWallpaperList = rvWallpaperList;
        this.tvWallpaperTitle = tvWallpaperTitle;
    }
}
