/*
 * Finds the add-draw screen's views and hands them to the typed superclass fields. The static id
 * table tells mapBindings which array slot each found view goes into, and the private constructor
 * casts those slots into the order the superclass expects. The layout declares no variables, so
 * the remaining methods only track one dirty flag. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityAddDrawBindingImpl extends ActivityAddDrawBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array; slots start at 1 and slot 0 is
     * never read by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddDrawBack, 1);
        sViewsWithIds.put(R.id.ivAddDrawImport, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivDrawSize1, 4);
        sViewsWithIds.put(R.id.ivDrawSize2, 5);
        sViewsWithIds.put(R.id.ivDrawSize3, 6);
        sViewsWithIds.put(R.id.ivDrawSize4, 7);
        sViewsWithIds.put(R.id.ivDrawSize5, 8);
        sViewsWithIds.put(R.id.ivDrawSize6, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public ActivityAddDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 is the array length: slots 1 to 10 from the table plus slot 0. The null means no
        // included layouts. Adding an id to the table above a slot of 10 needs this count raised,
        // or mapBindings writes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAddDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the public constructor's parameters, not the table order.
        // For example, slot 3 (event1Container) is passed first and slot 1 (ivAddDrawBack) fifth.
        // A cast throws ClassCastException if the view type in the layout changes.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (StkEvent5Container) bindings[10],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9]);
    }

    public ActivityAddDrawBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAddDrawBack, ImageView ivAddDrawImport, ImageView ivDrawSize1, ImageView ivDrawSize2, ImageView ivDrawSize3, ImageView ivDrawSize4, ImageView ivDrawSize5, ImageView ivDrawSize6) {
        super(bindingComponent, root, event1Container, event5Container, ivAddDrawBack, ivAddDrawImport, ivDrawSize1, ivDrawSize2, ivDrawSize3, ivDrawSize4, ivDrawSize5, ivDrawSize6);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variable values exist to push into views, so running the bindings only marks them
            // clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Pending-work flag: invalidateAll sets it to 0x1 and executeBindings sets it to 0, and every
     * read and write in this class holds the object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind so the scheduled pass and
                // hasPendingBindings both see work pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
