/*
 * Builds the picture selection binding. mapBindings puts the views listed in the id table into a
 * five-slot array, and the private constructor casts them into the superclass's parameter order.
 * With no layout variables, the remaining logic is one dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it, both while holding the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding  {

    /**
     * Layout id to array slot, slots 1 to 4; slot 0 goes unread.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelPicBack, 1);
        sViewsWithIds.put(R.id.rvSelPictureList, 2);
        sViewsWithIds.put(R.id.ivSelPicNoData, 3);
        sViewsWithIds.put(R.id.tvSelPicImport, 4);
    }

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is slot 0 plus the four table slots; grow it with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the public constructor: slot 3 (ivSelPicNoData) comes second and slot 2
        // (the list) third.
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3],
                (StkRecycleView) bindings[2], (TextView) bindings[4]);
    }

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSelPicBack, ImageView ivSelPicNoData, StkRecycleView rvSelPictureList, TextView tvSelPicImport) {
        super(bindingComponent, root, ivSelPicBack, ivSelPicNoData, rvSelPictureList, tvSelPicImport);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only, because no variable values exist to set on views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    /**
     * Holds 0 when clean and 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raised before requestRebind so a pending pass is visible to hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the two writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
