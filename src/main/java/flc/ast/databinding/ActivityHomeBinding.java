/*
 * Abstract data-binding holder for the home screen's fragment container and four tab views, stored
 * in public final fields by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen views: the fragment container and the four tab buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flHomeContainer;
    public final TextView tvTabDraw;
    public final TextView tvTabHome;
    public final TextView tvTabLibrary;
    public final TextView tvTabSignIn;
    /**
     * The tab parameters are ordered alphabetically (Draw, Home, Library, SignIn).
     * ActivityHomeBindingImpl casts its array slots into this order, not into the slot order.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContainer, TextView tvTabDraw, TextView tvTabHome, TextView tvTabLibrary, TextView tvTabSignIn) {
        // The third argument is the number of observable fields watched by this binding; there are
        // none, so it is 0.
        super((Object) bindingComponent, root, 0);
        this.flHomeContainer = flHomeContainer;
        this.tvTabDraw = tvTabDraw;
        this.tvTabHome = tvTabHome;
        this.tvTabLibrary = tvTabLibrary;
        this.tvTabSignIn = tvTabSignIn;
    }

}
