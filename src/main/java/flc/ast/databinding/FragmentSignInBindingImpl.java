/*
 * Binds the sign-in layout to six views found by id: two event containers, a month label, a
 * calendar list and two image buttons. The parent binding exposes them as fields. The views go
 * through a fixed chain: the library lookup fills an array, the private constructor casts each
 * slot, and the public constructor forwards them to the parent. The layout has no expressions, so
 * the only state is the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    /**
     * The slots are 1 to 6, and the private constructor reads them by these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivRecord, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.rvCalendarList, 4);
        sViewsWithIds.put(R.id.ivSignIn, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7, which makes slot 6, event5Container, a valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, rvCalendarList sits in slot 4,
        // so bindings[4] is cast to StkRecycleView. tvMonth sits in slot 3, so bindings[3] becomes
        // the last argument, a TextView.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[6],
                (ImageView) bindings[1], (ImageView) bindings[5], (StkRecycleView) bindings[4],
                (TextView) bindings[3]);
    }

    public FragmentSignInBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                     StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivRecord,
                                     ImageView ivSignIn, StkRecycleView rvCalendarList, TextView tvMonth) {
        super(dataBindingComponent, root, event1Container, event5Container, ivRecord, ivSignIn, rvCalendarList,
            tvMonth);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data to apply to views, so binding just clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag inside the lock, then calls requestRebind after the lock is released.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
