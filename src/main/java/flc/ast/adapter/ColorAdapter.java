package flc.ast.adapter;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 颜色 适配器
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        // Brush and background swatch grids; the item provider gets selector 1.
        addItemProvider(new StkSingleSpanProvider<>(45));
        // Selector 1 binds MyColorBean rows, where an empty colour becomes the custom slot.
        addItemProvider(new ItemProvider(1));
    }
}
