/*
 * Abstract data-binding holder for the collection screen. The constructor forwards the component
 * and root to ViewDataBinding, then stores the six views in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the collection screen views: the avatar and wallpaper tabs and their lists.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
    public final ImageView ivCollectBack;
    /**
     * ivCollectNoData is a separate view from both lists. Code using this binding decides when it
     * is shown.
     */
    public final ImageView ivCollectNoData;
    /**
     * Two independent StkRecycleView lists; each needs its own layout manager and adapter.
     */
    public final StkRecycleView rvAvatarList;
    public final StkRecycleView rvWallpaperList;
    public final TextView tvAvatar;
    public final TextView tvWallpaper;

    /**
     * The two StkRecycleView parameters share a type, so passing them in swapped order still
     * compiles but crosses the lists.
     */
    public ActivityCollectBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivCollectBack, ImageView ivCollectNoData, StkRecycleView rvAvatarList,
            StkRecycleView rvWallpaperList, TextView tvAvatar, TextView tvWallpaper) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.ivCollectBack = ivCollectBack;
        this.ivCollectNoData = ivCollectNoData;
        this.rvAvatarList = rvAvatarList;
        this.rvWallpaperList = rvWallpaperList;
        this.tvAvatar = tvAvatar;
        this.tvWallpaper = tvWallpaper;
    }
}
