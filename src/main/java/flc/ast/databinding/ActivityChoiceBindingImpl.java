/*
 * Builds the choice screen binding. mapBindings places each view whose id is in the table into a
 * five-slot array, and the private constructor casts the slots into the superclass's field order.
 * With no layout variables, the methods only manage one dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it, both under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityChoiceBindingImpl extends ActivityChoiceBinding  {

    /**
     * Slot numbers given to mapBindings; they begin at 1, and slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChoiceBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshTabItem, 3);
        sViewsWithIds.put(R.id.rvChoiceList, 4);
    }

    public ActivityChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is slot 0 plus table slots 1 to 4; raise it when an id is added at a higher
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the public constructor: slot 2 (event1Container) comes first and slot 1
        // (ivChoiceBack) second, then slots 3 and 4.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (ImageView) bindings[1],
                (SmartRefreshLayout) bindings[3], (StkRecycleView) bindings[4]);
    }

    public ActivityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivChoiceBack, SmartRefreshLayout refreshTabItem, StkRecycleView rvChoiceList) {
        super(bindingComponent, root, event1Container, ivChoiceBack, refreshTabItem, rvChoiceList);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values flow to views, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so always false.
        return false;
    }

    /**
     * Dirty flag whose only values are 0 and 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set first so the rebind requested next sees pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
