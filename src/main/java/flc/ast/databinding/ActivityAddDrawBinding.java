/*
 * Abstract data-binding holder for the new-drawing screen. The constructor hands the component and
 * root to ViewDataBinding, then stores each view it is given in a public final field, so screen
 * code can reach the views without any lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the new drawing screen views: the six canvas sizes and the import button.
 */
public abstract class ActivityAddDrawBinding extends ViewDataBinding {
    /**
     * The two event containers are separate fields of different types, so each is passed in its
     * own parameter slot.
     */
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivAddDrawBack;
    public final ImageView ivAddDrawImport;
    /**
     * ivDrawSize1 to ivDrawSize6 are six separate fields rather than an array. Adding or removing
     * one changes the constructor's parameter list as well as the field list.
     */
    public final ImageView ivDrawSize1;
    public final ImageView ivDrawSize2;
    public final ImageView ivDrawSize3;
    public final ImageView ivDrawSize4;
    public final ImageView ivDrawSize5;
    public final ImageView ivDrawSize6;

    /**
     * The order of the ImageView arguments is the only thing that pairs each view with its field.
     * Swapping two of them still compiles, but binds the wrong views.
     */
    public ActivityAddDrawBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            ImageView ivAddDrawBack, ImageView ivAddDrawImport, ImageView ivDrawSize1,
            ImageView ivDrawSize2, ImageView ivDrawSize3, ImageView ivDrawSize4,
            ImageView ivDrawSize5, ImageView ivDrawSize6) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        // Each field is final and assigned only here, so the binding keeps the same view objects
        // for its whole life.
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddDrawBack = ivAddDrawBack;
        this.ivAddDrawImport = ivAddDrawImport;
        this.ivDrawSize1 = ivDrawSize1;
        this.ivDrawSize2 = ivDrawSize2;
        this.ivDrawSize3 = ivDrawSize3;
        this.ivDrawSize4 = ivDrawSize4;
        this.ivDrawSize5 = ivDrawSize5;
        this.ivDrawSize6 = ivDrawSize6;
    }
}
