/*
 * Declares the avatar detail screen's back, image, collect and save views as final public fields.
 * The fields are filled once by a subclass constructor after it finds the views. The 0 passed to
 * ViewDataBinding registers no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {
    public final ImageView ivAvatarDetailBack;
    public final ImageView ivAvatarImg;
    public final ImageView ivCollect;
    public final ImageView ivSave;
    public ActivityAvatarDetailBinding(DataBindingComponent bindingComponent, View root, ImageView ivAvatarDetailBack, ImageView ivAvatarImg, ImageView ivCollect, ImageView ivSave) {
        super((Object) bindingComponent, root, 0);
        this.ivAvatarDetailBack = ivAvatarDetailBack;
        this.ivAvatarImg = ivAvatarImg;
        this.ivCollect = ivCollect;
        this.ivSave = ivSave;
    }

}
