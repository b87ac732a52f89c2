/*
 * Adapter behind WallpaperActivity's grid. It registers a StkSingleSpanProvider given 150, then
 * the shared ItemProvider with argument 8, for StkResBean items.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 壁纸 适配器
 */
public class WallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {

    public WallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new ItemProvider(8));
    }
}
