/*
 * Concrete home-screen binding. It uses an id-to-slot map so that mapBindings can collect the five
 * views from the inflated root in one pass. A private constructor then casts each slot into the
 * base class's parameter order. With no variables, the rebind cycle only raises and clears a dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

/**
 * Binding for the home screen. It has no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Static and shared by all instances. Each key is a view id from R and each value is the array
     * slot mapBindings writes that view into.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContainer, 1);
        sViewsWithIds.put(R.id.tvTabHome, 2);
        sViewsWithIds.put(R.id.tvTabDraw, 3);
        sViewsWithIds.put(R.id.tvTabLibrary, 4);
        sViewsWithIds.put(R.id.tvTabSignIn, 5);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5, so the highest value in sViewsWithIds (5) fits. A
        // new view needs a new slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: slot 3 is tvTabDraw and slot 2 is tvTabHome, matching the
        // map. Mismatching a cast with the map fails with ClassCastException at construction.
        this(bindingComponent, root, (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContainer, TextView tvTabDraw, TextView tvTabHome, TextView tvTabLibrary, TextView tvTabSignIn) {
        super(bindingComponent, root, flHomeContainer, tvTabDraw, tvTabHome, tvTabLibrary, tvTabSignIn);
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the dirty flag, which makes
     * hasPendingBindings report false afterward.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so the id and value are ignored; the call still returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and nothing is
        // rebound.
        return false;
    }

    /**
     * A single bit is used: 1 after invalidateAll until executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        // The flag is written under the object's lock, so hasPendingBindings, which reads it under
        // the same lock, sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is not held while a
        // rebind is scheduled.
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
