/*
 * Binds the library home layout to fifteen views: two event containers, six avatar images, a
 * collect button, and three wallpaper images, each paired with a count label. The parent binding
 * keeps them as fields. The views pass through three constructors in turn: a library lookup
 * collects them into an array, a private constructor casts each slot to ImageView, TextView or a
 * container type, and the public constructor hands them to the parent. With no expressions in the
 * layout, the only state is the dirty flag.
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

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding {

    /**
     * Slots 1 to 15. The wallpaper images and their count labels alternate, at slots 9 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivCollect, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivAvatar1, 3);
        sViewsWithIds.put(R.id.ivAvatar2, 4);
        sViewsWithIds.put(R.id.ivAvatar3, 5);
        sViewsWithIds.put(R.id.ivAvatar4, 6);
        sViewsWithIds.put(R.id.ivAvatar5, 7);
        sViewsWithIds.put(R.id.ivAvatar6, 8);
        sViewsWithIds.put(R.id.ivWallpaper1, 9);
        sViewsWithIds.put(R.id.tvWallpaperNum1, 10);
        sViewsWithIds.put(R.id.ivWallpaper2, 11);
        sViewsWithIds.put(R.id.tvWallpaperNum2, 12);
        sViewsWithIds.put(R.id.ivWallpaper3, 13);
        sViewsWithIds.put(R.id.tvWallpaperNum3, 14);
        sViewsWithIds.put(R.id.event5Container, 15);
    }

    public FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 16 leaves room for slot 15, event5Container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts regroup the alternating slots by type. ImageView slots 9, 11 and 13 feed
        // ivWallpaper1 to ivWallpaper3, and TextView slots 10, 12 and 14 feed tvWallpaperNum1 to
        // tvWallpaperNum3. If one of those casts used a neighbouring slot, it would get a view of
        // the other type and throw ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[15],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[11],
                (ImageView) bindings[13], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[14]);
    }

    public FragmentLibraryBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                      StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAvatar1,
                                      ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivAvatar4, ImageView ivAvatar5, ImageView ivAvatar6,
                                      ImageView ivCollect, ImageView ivWallpaper1, ImageView ivWallpaper2, ImageView ivWallpaper3,
                                      TextView tvWallpaperNum1, TextView tvWallpaperNum2, TextView tvWallpaperNum3) {
        super(dataBindingComponent, root, event1Container, event5Container, ivAvatar1, ivAvatar2, ivAvatar3,
            ivAvatar4, ivAvatar5, ivAvatar6, ivCollect, ivWallpaper1, ivWallpaper2, ivWallpaper3, tvWallpaperNum1,
            tvWallpaperNum2, tvWallpaperNum3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No text or images are set from data, so the flag is simply cleared.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work pending until the scheduled rebind runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one bit as the full-invalidation marker, then asks the base class to schedule
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is accepted.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always returns true and stores nothing, because the binding has no variables.
        return true;
    }
}
