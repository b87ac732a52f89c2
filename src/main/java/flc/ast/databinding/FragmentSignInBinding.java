/*
 * Abstract data-binding holder for the sign-in tab. The constructor passes the component and root
 * to ViewDataBinding, then keeps the event containers, two buttons, the calendar list and the
 * month label in public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the sign-in tab views: the month, its calendar and the sign-in button.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    /**
     * ivRecord and ivSignIn are both ImageViews, so only their order in the constructor call tells
     * them apart.
     */
    public final ImageView ivRecord;
    public final ImageView ivSignIn;
    /**
     * rvCalendarList shows nothing until a layout manager and an adapter are set on it by the code
     * using this binding.
     */
    public final StkRecycleView rvCalendarList;
    public final TextView tvMonth;

    /**
     * Parameter order matches field order. Only the two ImageView slots share a type, so they are
     * the one place where a swap would compile unnoticed.
     */
    public FragmentSignInBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            ImageView ivRecord, ImageView ivSignIn, StkRecycleView rvCalendarList,
            TextView tvMonth) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivRecord = ivRecord;
        this.ivSignIn = ivSignIn;
        this.rvCalendarList = rvCalendarList;
        this.tvMonth = tvMonth;
    }
}
