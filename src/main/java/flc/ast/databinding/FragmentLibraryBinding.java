/*
 * Abstract data-binding holder for the library tab. The constructor forwards the component and
 * root to ViewDataBinding and stores fifteen views in public final fields: two event containers,
 * ten images and three text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the library tab views: the avatar and wallpaper categories and the collect link.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * ivAvatar1 to ivAvatar6 are six separate fields, not an array. Code that treats them alike
     * must name each one.
     */
    public final ImageView ivAvatar1;
    public final ImageView ivAvatar2;
    public final ImageView ivAvatar3;
    public final ImageView ivAvatar4;
    public final ImageView ivAvatar5;
    public final ImageView ivAvatar6;
    /**
     * ivCollect is an ImageView like the avatar and wallpaper images, so in the constructor call
     * only its position sets it apart from them.
     */
    public final ImageView ivCollect;
    /**
     * Three wallpaper images whose suffixes 1 to 3 match tvWallpaperNum1 to tvWallpaperNum3 below.
     */
    public final ImageView ivWallpaper1;
    public final ImageView ivWallpaper2;
    public final ImageView ivWallpaper3;
    /**
     * Three TextViews, the only views in this binding whose text can be set.
     */
    public final TextView tvWallpaperNum1;
    public final TextView tvWallpaperNum2;
    public final TextView tvWallpaperNum3;

    /**
     * Ten ImageView parameters come in a row, ivAvatar1 through ivWallpaper3. Any two can be
     * swapped without a compile error, which would silently bind the wrong images.
     */
    public FragmentLibraryBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivAvatar4,
            ImageView ivAvatar5, ImageView ivAvatar6, ImageView ivCollect, ImageView ivWallpaper1,
            ImageView ivWallpaper2, ImageView ivWallpaper3, TextView tvWallpaperNum1,
            TextView tvWallpaperNum2, TextView tvWallpaperNum3) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        // Each field is final and assigned once, so the views cannot be replaced after
        // construction.
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatar4 = ivAvatar4;
        this.ivAvatar5 = ivAvatar5;
        this.ivAvatar6 = ivAvatar6;
        this.ivCollect = ivCollect;
        this.ivWallpaper1 = ivWallpaper1;
        this.ivWallpaper2 = ivWallpaper2;
        this.ivWallpaper3 = ivWallpaper3;
        this.tvWallpaperNum1 = tvWallpaperNum1;
        this.tvWallpaperNum2 = tvWallpaperNum2;
        this.tvWallpaperNum3 = tvWallpaperNum3;
    }
}
