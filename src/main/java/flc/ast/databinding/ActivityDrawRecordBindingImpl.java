/*
 * Wires the drawing record screen. mapBindings fills a five-slot array using the id table, and the
 * private constructor casts the slots into the superclass's parameter order. There are no layout
 * variables, so binding state is one flag guarded by the object's lock: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawRecordBindingImpl extends ActivityDrawRecordBinding  {

    /**
     * Pairs each id with its array slot, starting at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawRecordBack, 1);
        sViewsWithIds.put(R.id.ivDrawRecordDelete, 2);
        sViewsWithIds.put(R.id.rvDrawRecordList, 3);
        sViewsWithIds.put(R.id.ivDrawRecordNoData, 4);
    }

    public ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is slot 0 plus slots 1 to 4; raise it if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (ivDrawRecordNoData) is passed before slot 3 (rvDrawRecordList) to match the
        // public constructor's order.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4],
                (StkRecycleView) bindings[3]);
    }

    public ActivityDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivDrawRecordBack, ImageView ivDrawRecordDelete, ImageView ivDrawRecordNoData, StkRecycleView rvDrawRecordList) {
        super(bindingComponent, root, ivDrawRecordBack, ivDrawRecordDelete, ivDrawRecordNoData, rvDrawRecordList);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views, so this just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    /**
     * Dirty flag that only takes the values 0 and 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before the rebind request so the request finds pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
