/*
 * Abstract data-binding holder for the draw tab. The constructor sends the component and root to
 * ViewDataBinding and keeps the event containers and image views in public final fields, which the
 * tab's code uses directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds the draw tab views: the new drawing, record, template and tutorial buttons.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    /**
     * Two StkEvent5Container fields share a type; only their order in the constructor decides
     * which view lands in event5Container and which in event5Container2.
     */
    public final StkEvent5Container event5Container;
    public final StkEvent5Container event5Container2;
    public final ImageView ivAddDraw;
    public final ImageView ivBeginner;
    public final ImageView ivHot;
    public final ImageView ivLike;
    public final ImageView ivRecord;
    /**
     * ivTemp1 to ivTemp5 are five separate fields rather than an array. Changing their number
     * means changing the constructor signature too.
     */
    public final ImageView ivTemp1;
    public final ImageView ivTemp2;
    public final ImageView ivTemp3;
    public final ImageView ivTemp4;
    public final ImageView ivTemp5;

    /**
     * Ten ImageView parameters sit in a row. Swapping any two compiles, but binds the wrong
     * images.
     */
    public FragmentDrawBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            StkEvent5Container event5Container2, ImageView ivAddDraw, ImageView ivBeginner,
            ImageView ivHot, ImageView ivLike, ImageView ivRecord, ImageView ivTemp1,
            ImageView ivTemp2, ImageView ivTemp3, ImageView ivTemp4, ImageView ivTemp5) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.event5Container2 = event5Container2;
        this.ivAddDraw = ivAddDraw;
        this.ivBeginner = ivBeginner;
        this.ivHot = ivHot;
        this.ivLike = ivLike;
        this.ivRecord = ivRecord;
        this.ivTemp1 = ivTemp1;
        this.ivTemp2 = ivTemp2;
        this.ivTemp3 = ivTemp3;
        this.ivTemp4 = ivTemp4;
        this.ivTemp5 = ivTemp5;
    }
}
