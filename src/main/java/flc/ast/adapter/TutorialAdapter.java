/*
 * Adapter for StkResBean items that registers a StkSingleSpanProvider given 150, followed by the
 * shared ItemProvider with argument 7.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 教程 适配器
 */
public class TutorialAdapter extends StkProviderMultiAdapter<StkResBean> {

    public TutorialAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new ItemProvider(7));
    }
}
