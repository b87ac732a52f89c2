/*
 * Maps a layout resource id to the binding class generated for it, building the binding over a
 * root view that is already inflated, with the given component. The switch is the only place a
 * layout is paired with its binding. An id with no case ends in an exception, not a null return.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAddDrawBindingImpl;
import flc.ast.databinding.ActivityAvatarBindingImpl;
import flc.ast.databinding.ActivityAvatarDetailBindingImpl;
import flc.ast.databinding.ActivityChoiceBindingImpl;
import flc.ast.databinding.ActivityCollectBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityDrawRecordBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivitySignInRecordBindingImpl;
import flc.ast.databinding.ActivityTemplateBindingImpl;
import flc.ast.databinding.ActivityTutorialBindingImpl;
import flc.ast.databinding.ActivityWallpaperBindingImpl;
import flc.ast.databinding.ActivityWallpaperDetailBindingImpl;
import flc.ast.databinding.FragmentDrawBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentLibraryBindingImpl;
import flc.ast.databinding.FragmentSignInBindingImpl;

import shangze.maoqu.qwe.R;

/**
 * The layout-to-binding mapper that DataBindingUtil asks: makes the binding of a layout from its
 * inflated root view.
 */
public class DataBinderMapperImpl {

    /**
     * Each call builds a new binding object and keeps no reference to it, so two calls for the
     * same root give two bindings over the same views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // Case labels must be compile-time constants. That holds for R.layout values in the
            // app module's R class, but in a library module they are not final and this switch
            // would not compile.
            case R.layout.activity_add_draw:
                return new ActivityAddDrawBindingImpl(component, root);
            case R.layout.activity_avatar:
                return new ActivityAvatarBindingImpl(component, root);
            case R.layout.activity_avatar_detail:
                return new ActivityAvatarDetailBindingImpl(component, root);
            case R.layout.activity_choice:
                return new ActivityChoiceBindingImpl(component, root);
            case R.layout.activity_collect:
                return new ActivityCollectBindingImpl(component, root);
            case R.layout.activity_draw:
                return new ActivityDrawBindingImpl(component, root);
            case R.layout.activity_draw_record:
                return new ActivityDrawRecordBindingImpl(component, root);
            case R.layout.activity_sel_pic:
                return new ActivitySelPicBindingImpl(component, root);
            case R.layout.activity_sign_in_record:
                return new ActivitySignInRecordBindingImpl(component, root);
            case R.layout.activity_template:
                return new ActivityTemplateBindingImpl(component, root);
            case R.layout.activity_tutorial:
                return new ActivityTutorialBindingImpl(component, root);
            case R.layout.activity_wallpaper:
                return new ActivityWallpaperBindingImpl(component, root);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(component, root);
            case R.layout.fragment_draw:
                return new FragmentDrawBindingImpl(component, root);
            case R.layout.fragment_library:
                return new FragmentLibraryBindingImpl(component, root);
            case R.layout.fragment_sign_in:
                return new FragmentSignInBindingImpl(component, root);
            // activity_home is the layout HomeActivity returns from onCreate; fragment_home
            // belongs with it as the home tab's layout.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, root);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, root);
            default:
                // Any id not listed ends here, including the item row layouts used by
                // ItemProvider. The message holds the raw numeric id, which can be looked up in
                // R.layout.
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
