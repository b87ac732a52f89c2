/*
 * Concrete binding for the home tab. mapBindings walks the inflated root and fills a slot array
 * using the id-to-slot map. The private constructor then casts the slots into the base
 * constructor's order. With no variables, rebinding only toggles a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import shangze.maoqu.qwe.R;

/**
 * Binding for the home tab. It has no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Static map shared by all instances from view id to the array slot mapBindings fills:
     * tvHomeChoice goes to 1 and rvHomeList to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeChoice, 1);
        sViewsWithIds.put(R.id.rvHomeList, 2);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 3 gives slots 0 to 2, enough for the highest mapped slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the list first, so slot 2 is read before slot 1. A cast that
        // disagrees with the map throws ClassCastException here.
        this(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvHomeList, TextView tvHomeChoice) {
        super(bindingComponent, root, rvHomeList, tvHomeChoice);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no variables, the id and value are ignored and the call still returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    /**
     * 0 means nothing is pending; invalidateAll sets it to 1 until executeBindings clears it.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        // Written under the same lock hasPendingBindings reads with, so the two never see a
        // half-updated state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the lock is not held while a rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
