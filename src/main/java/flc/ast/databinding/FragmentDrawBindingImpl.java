/*
 * Binds the drawing home layout to thirteen views: three event containers and ten image buttons,
 * each found by id. The parent binding holds them as fields for the fragment to use. The three
 * constructors pass the views along in a chain: the library fills an array from the view tree, the
 * private constructor casts each slot, and the public one forwards the views in the parent's
 * parameter order. The class has no binding expressions, so its state is just a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    /**
     * Slots run from 1 to 13, in layout order rather than in the parameter order of the
     * constructors.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivRecord, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivAddDraw, 3);
        sViewsWithIds.put(R.id.ivTemp1, 4);
        sViewsWithIds.put(R.id.ivTemp2, 5);
        sViewsWithIds.put(R.id.ivTemp3, 6);
        sViewsWithIds.put(R.id.ivTemp4, 7);
        sViewsWithIds.put(R.id.ivTemp5, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
        sViewsWithIds.put(R.id.ivBeginner, 10);
        sViewsWithIds.put(R.id.ivHot, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.event5Container2, 13);
    }

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 14, one above slot 13, which holds event5Container2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This list is reordered from slot order to match the parent's parameters. For example,
        // event5Container is slot 9 and event5Container2 is slot 13, so bindings[9] and
        // bindings[13] fill the second and third arguments. The five template images, ivTemp1 to
        // ivTemp5, come from slots 4 to 8 in sequence.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[9],
                (StkEvent5Container) bindings[13], (ImageView) bindings[3], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8]);
    }

    public FragmentDrawBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                   StkEvent1Container event1Container, StkEvent5Container event5Container,
                                   StkEvent5Container event5Container2, ImageView ivAddDraw, ImageView ivBeginner, ImageView ivHot,
                                   ImageView ivLike, ImageView ivRecord, ImageView ivTemp1, ImageView ivTemp2, ImageView ivTemp3,
                                   ImageView ivTemp4, ImageView ivTemp5) {
        super(dataBindingComponent, root, event1Container, event5Container, event5Container2, ivAddDraw, ivBeginner,
            ivHot, ivLike, ivRecord, ivTemp1, ivTemp2, ivTemp3, ivTemp4, ivTemp5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to apply to the views, so binding only resets the flag to 0.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set while holding the lock, and the rebind request is made after the
            // lock is released.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
