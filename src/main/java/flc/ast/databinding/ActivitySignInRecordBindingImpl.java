/*
 * Wires the sign-in record screen's views. mapBindings places each id in the table into a
 * five-slot array, and the private constructor casts the slots into the superclass's field order.
 * No layout variables exist, so binding state is a single flag under the object's lock:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySignInRecordBindingImpl extends ActivitySignInRecordBinding  {

    /**
     * Id-to-slot table for mapBindings; slots run from 1, and slot 0 is unused here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSignInRecordBack, 1);
        sViewsWithIds.put(R.id.tvYear, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvSignInRecordList, 4);
    }

    public ActivitySignInRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 covers slot 0 plus slots 1 to 4; an added id must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySignInRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (event1Container) is passed first, then slot 1 (back), slot 4 (list) and slot 2
        // (tvYear), following the public constructor.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (StkRecycleView) bindings[4], (TextView) bindings[2]);
    }

    public ActivitySignInRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivSignInRecordBack, StkRecycleView rvSignInRecordList, TextView tvYear) {
        super(bindingComponent, root, event1Container, ivSignInRecordBack, rvSignInRecordList, tvYear);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to push, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    /**
     * Takes only 0 or 0x1: 0x1 is set by invalidateAll and 0 by executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set ahead of requestRebind so the pending state is visible before the pass is
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
