/*
 * Adapter for MyColorBean items that registers a StkSingleSpanProvider given 45, followed by the
 * shared ItemProvider with argument 6.
 */
package flc.ast.adapter;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 文字颜色 适配器
 */
public class TextColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public TextColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new ItemProvider(6));
    }
}
