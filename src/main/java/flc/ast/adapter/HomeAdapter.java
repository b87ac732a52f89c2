package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 首页 适配器
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Items must be StkResBean, since selector 3 casts each item to it.
     */
    public HomeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        // Resource rows with image and name, selector 3.
        addItemProvider(new ItemProvider(3));
    }
}
