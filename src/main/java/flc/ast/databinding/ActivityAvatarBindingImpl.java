/*
 * Locates the avatar list screen's views by id and passes them, cast to their types, to the
 * superclass fields. mapBindings fills a six-slot array from the id table, and the private
 * constructor reorders and casts those slots. No layout variables exist, so the binding methods
 * only keep one dirty flag under the object's lock: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding  {

    /**
     * Id-to-slot table read by mapBindings; slots 1 to 5 are used and slot 0 is left unread.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatarBack, 1);
        sViewsWithIds.put(R.id.tvAvatarTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.refreshTabItem, 4);
        sViewsWithIds.put(R.id.rvAvatarList, 5);
    }

    public ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 6 covers slot 0 plus the five table slots. A new id needs a higher count,
        // or mapBindings writes past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the public constructor's parameter order. For example, slot 3
        // (event1Container) goes first, then slot 1 (ivAvatarBack), then slot 4 (the
        // SmartRefreshLayout).
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageView) bindings[1],
                (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
    }

    public ActivityAvatarBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivAvatarBack, SmartRefreshLayout refreshTabItem, StkRecycleView rvAvatarList, TextView tvAvatarTitle) {
        super(bindingComponent, root, event1Container, ivAvatarBack, refreshTabItem, rvAvatarList, tvAvatarTitle);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to write into views, running the bindings just clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is answered as accepted, though none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is watched.
        return false;
    }

    /**
     * Pending flag that only ever holds 0 or 0x1.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind keeps hasPendingBindings true until the
                // requested pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the flag under the same lock that invalidateAll and executeBindings
            // use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
