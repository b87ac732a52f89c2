/*
 * Abstract data-binding holder for the home tab. It stores the list and the button in public final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home tab views: the resource list and the featured button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvHomeList;
    public final TextView tvHomeChoice;
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvHomeList, TextView tvHomeChoice) {
        // Third argument is the count of observable fields watched by this binding; none are used,
        // so it is 0.
        super((Object) bindingComponent, root, 0);
        this.rvHomeList = rvHomeList;
        this.tvHomeChoice = tvHomeChoice;
    }

}
