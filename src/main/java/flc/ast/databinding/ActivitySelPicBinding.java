/*
 * Keeps the picture selection screen's back and empty-state images, its picture list and its
 * import TextView as final public fields. They are set once in the constructor by a subclass after
 * finding the views. The 0 passed to ViewDataBinding means no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
    public final ImageView ivSelPicBack;
    public final ImageView ivSelPicNoData;
    public final StkRecycleView rvSelPictureList;
    public final TextView tvSelPicImport;
    public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root, ImageView ivSelPicBack, ImageView ivSelPicNoData, StkRecycleView rvSelPictureList, TextView tvSelPicImport) {
        super((Object) bindingComponent, root, 0);
        this.ivSelPicBack = ivSelPicBack;
        this.ivSelPicNoData = ivSelPicNoData;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPicImport = tvSelPicImport;
    }

}
