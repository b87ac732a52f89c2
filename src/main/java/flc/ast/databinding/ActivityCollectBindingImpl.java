/*
 * Links the collection screen's views to the superclass fields: back and empty-state images, two
 * TextView tabs and two StkRecycleView lists. mapBindings fills a seven-slot array from the id
 * table, and the private constructor casts the slots into the superclass's parameter order. The
 * layout has no variables, so binding state is a single lock-guarded flag that invalidateAll sets
 * and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    /**
     * Maps ids to array slots 1 through 6; slot 0 stays unread.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollectBack, 1);
        sViewsWithIds.put(R.id.tvAvatar, 2);
        sViewsWithIds.put(R.id.tvWallpaper, 3);
        sViewsWithIds.put(R.id.rvAvatarList, 4);
        sViewsWithIds.put(R.id.rvWallpaperList, 5);
        sViewsWithIds.put(R.id.ivCollectNoData, 6);
    }

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 7 is slot 0 plus six table slots; a new id at slot 7 would need 8 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 6 (ivCollectNoData) is passed second, while slots 4 and 5 (the two
        // lists) come before slots 2 and 3 (the two tabs).
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[6],
                (StkRecycleView) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3]);
    }

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCollectBack, ImageView ivCollectNoData, StkRecycleView rvAvatarList, StkRecycleView rvWallpaperList, TextView tvAvatar, TextView tvWallpaper) {
        super(bindingComponent, root, ivCollectBack, ivCollectNoData, rvAvatarList, rvWallpaperList, tvAvatar, tvWallpaper);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no variable values to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Treats every variable id as accepted without saving it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no field is observed.
        return false;
    }

    /**
     * Flag values are 0 (clean) or 0x1 (invalidated).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so hasPendingBindings reports true until the pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used for both writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
