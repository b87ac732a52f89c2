/*
 * Holds the template screen's event container, back image, template list and title TextView as
 * final public fields. A subclass sets them once in its constructor after locating the views. The
 * 0 given to ViewDataBinding means no observable fields, so field changes never trigger rebinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivTemplateBack;
    public final StkRecycleView rvTemplateList;
    public final TextView tvTemplateTitle;
    public ActivityTemplateBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivTemplateBack, StkRecycleView rvTemplateList, TextView tvTemplateTitle) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivTemplateBack = ivTemplateBack;
        this.rvTemplateList = rvTemplateList;
        this.tvTemplateTitle = tvTemplateTitle;
    }

}
