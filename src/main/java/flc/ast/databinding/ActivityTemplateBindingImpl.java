/*
 * Creates the template screen binding. mapBindings drops the views listed in the id table into a
 * five-slot array, and the private constructor casts them into the superclass's parameter order.
 * The layout declares no variables, so the rest tracks a single dirty flag under the object's
 * lock: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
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

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding  {

    /**
     * Maps each id to a slot from 1 to 4; slot 0 is never read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTemplateBack, 1);
        sViewsWithIds.put(R.id.tvTemplateTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvTemplateList, 4);
    }

    public ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 is slot 0 plus four table slots; raise it when the table grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the public constructor's parameters: slot 3 (event1Container) first, slot 2
        // (tvTemplateTitle) last.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (StkRecycleView) bindings[4], (TextView) bindings[2]);
    }

    public ActivityTemplateBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivTemplateBack, StkRecycleView rvTemplateList, TextView tvTemplateTitle) {
        super(bindingComponent, root, event1Container, ivTemplateBack, rvTemplateList, tvTemplateTitle);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Just clears the flag, because no values flow into views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as taken while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested from here.
        return false;
    }

    /**
     * Flag set to 0x1 by invalidateAll and reset to 0 by executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raised before requestRebind so hasPendingBindings is already true when the pass
                // is queued.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with both writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
