package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the wallpaper detail views: the image and its collect, save and set buttons.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    /**
     * This is the detail screen's own button. FragmentLibraryBinding has a separate field with the
     * same name.
     */
    public final ImageView ivCollect;
    public final ImageView ivSave;
    public final ImageView ivSet;
    public final ImageView ivWallpaperDetailBack;
    public final ImageView ivWallpaperImg;

    /**
     * All five views are ImageViews, so passing them in the wrong order compiles and binds the
     * wrong views.
     */
    public ActivityWallpaperDetailBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivCollect, ImageView ivSave, ImageView ivSet, ImageView ivWallpaperDetailBack,
            ImageView ivWallpaperImg) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.ivCollect = ivCollect;
        this.ivSave = ivSave;
        this.ivSet = ivSet;
        this.ivWallpaperDetailBack = ivWallpaperDetailBack;
        this.ivWallpaperImg = ivWallpaperImg;
    }
}
