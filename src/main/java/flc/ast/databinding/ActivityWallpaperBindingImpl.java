/*
 * Binds the wallpaper list screen layout to five views found by id and stores them in the parent
 * binding. With no variables or expressions, the dirty flag is the only state that changes. The
 * public two-argument constructor lets the library fill an array from the view tree, the private
 * one casts each array slot to its view type, and the third constructor forwards the typed views
 * to the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    /**
     * Gives each view id a fixed slot from 1 to 5. The casts in the private constructor depend on
     * these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivWallpaperBack, 1);
        sViewsWithIds.put(R.id.tvWallpaperTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshTabItem, 4);
        sViewsWithIds.put(R.id.rvWallpaperList, 5);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 6 entries so that the highest slot, 5 for rvWallpaperList, is a valid
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. For example,
        // refreshTabItem is slot 4, so bindings[4] is cast to SmartRefreshLayout as the third
        // view.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                        StkEvent1Container event1Container, ImageView ivWallpaperBack, SmartRefreshLayout refreshTabItem,
                                        StkRecycleView rvWallpaperList, TextView tvWallpaperTitle) {
        super(dataBindingComponent, root, event1Container, ivWallpaperBack, refreshTabItem, rvWallpaperList,
            tvWallpaperTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Binding does nothing beyond clearing the flag, so no view changes here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 is enough for hasPendingBindings to report work. requestRebind then
            // leads to executeBindings, which sets the flag back to 0.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
