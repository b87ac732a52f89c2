/*
 * Adapter for plain String items that registers a StkSingleSpanProvider given 250, then the shared
 * ItemProvider with argument 2.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 抽奖记录 适配器
 */
public class DrawRecordAdapter extends StkProviderMultiAdapter<String> {

    public DrawRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new ItemProvider(2));
    }
}
