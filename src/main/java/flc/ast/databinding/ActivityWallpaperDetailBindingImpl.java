/*
 * Binds the wallpaper detail layout to five image views found by id and hands them to the parent
 * binding. Nothing is bound from data, so the only state is a dirty flag, which invalidateAll sets
 * and executeBindings clears. The views pass through three constructors in turn: a library lookup
 * into an array, a cast of each slot, and a call to the parent constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import shangze.maoqu.qwe.R;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    /**
     * Slots 1 to 5 here all hold ImageView instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivWallpaperImg, 1);
        sViewsWithIds.put(R.id.ivWallpaperDetailBack, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.ivCollect, 4);
        sViewsWithIds.put(R.id.ivSet, 5);
    }

    public ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 6 lets slot 5, ivSet, be a valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five casts are to ImageView, so a mismatched slot would not throw; it would silently
        // swap two views. For example, ivCollect must come from bindings[4], because sViewsWithIds
        // puts it in slot 4.
        this(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[2], (ImageView) bindings[1]);
    }

    public ActivityWallpaperDetailBindingImpl(DataBindingComponent dataBindingComponent, View root,
                                              ImageView ivCollect, ImageView ivSave, ImageView ivSet, ImageView ivWallpaperDetailBack,
                                              ImageView ivWallpaperImg) {
        super(dataBindingComponent, root, ivCollect, ivSave, ivSet, ivWallpaperDetailBack, ivWallpaperImg);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Marks the whole binding dirty, then schedules the rebind after leaving the lock.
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
        // Returns true for any id and keeps nothing, since the class has no variable fields.
        return true;
    }
}
