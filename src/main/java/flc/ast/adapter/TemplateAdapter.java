/*
 * Adapter for Integer items that registers a StkSingleSpanProvider given 250, followed by the
 * shared ItemProvider with argument 5.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 模板 适配器
 */
public class TemplateAdapter extends StkProviderMultiAdapter<Integer> {

    public TemplateAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new ItemProvider(5));
    }
}
