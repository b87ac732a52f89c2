/*
 * Adapter for CalendarDay items that registers a StkSingleSpanProvider given 60, followed by the
 * shared ItemProvider with argument 0.
 */
package flc.ast.adapter;

import flc.ast.bean.CalendarDay;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 日历 适配器
 */
public class CalendarAdapter extends StkProviderMultiAdapter<CalendarDay> {

    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new ItemProvider(0));
    }
}
