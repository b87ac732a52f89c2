/*
 * Binds the tutorial screen layout to five views found by id and hands them to the parent
 * binding's fields. The layout has no variables or expressions, so a rebind only clears a dirty
 * flag. Construction runs in a fixed order: the public two-argument constructor has the library
 * collect views into an array, the private one casts each slot to its view type, and the last one
 * passes them to the parent.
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

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * Maps each layout view id to its slot in the bindings array, with slots 1 to 5 in use.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivTutorialBack, 1);
        sViewsWithIds.put(R.id.tvTutorialTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshTabItem, 4);
        sViewsWithIds.put(R.id.rvTutorialList, 5);
    }

    public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 is one above the highest slot, so slots 1 to 5 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set in sViewsWithIds. For example, event1Container is slot
        // 3, so bindings[3] becomes the first view argument. Moving a slot without changing its
        // cast passes the wrong view or throws ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
    }

    public ActivityTutorialBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                       StkEvent1Container event1Container, ImageView ivTutorialBack, SmartRefreshLayout refreshTabItem,
                                       StkRecycleView rvTutorialList, TextView tvTutorialTitle) {
        super(dataBindingComponent, root, event1Container, ivTutorialBack, refreshTabItem, rvTutorialList,
            tvTutorialTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so a rebind only marks the state clean.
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
            // Sets the flag under the lock and asks for the rebind after releasing it.
            // hasPendingBindings returns true until executeBindings resets the flag to 0.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
