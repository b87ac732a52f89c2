/*
 * Finds the avatar detail screen's views through mapBindings and a five-entry id table, then casts
 * four of the array slots into the superclass's ImageView fields. The layout has no variables, so
 * the binding logic is a single dirty flag guarded by the object's lock. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings tests it, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

public class ActivityAvatarDetailBindingImpl extends ActivityAvatarDetailBinding  {

    /**
     * Each layout id is paired with its array slot, counting from 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatarDetailBack, 1);
        sViewsWithIds.put(R.id.ivAvatarImg, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.ivSave, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
    }

    public ActivityAvatarDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: slot 0 plus table slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityAvatarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are cast in order, so they line up with back, image, collect and save; a
        // view of another type throws ClassCastException.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4]);
    }

    public ActivityAvatarDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAvatarDetailBack, ImageView ivAvatarImg, ImageView ivCollect, ImageView ivSave) {
        super(bindingComponent, root, ivAvatarDetailBack, ivAvatarImg, ivCollect, ivSave);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no variable values reach the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Claims every variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is raised so the rebind it schedules finds work pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll is seen
            // whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
