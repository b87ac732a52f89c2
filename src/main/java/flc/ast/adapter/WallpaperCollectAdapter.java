/*
 * Adapter for collected StkResBean wallpapers that registers a StkSingleSpanProvider given 150,
 * then the shared ItemProvider with argument 9.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 壁纸收藏 适配器
 */
public class WallpaperCollectAdapter extends StkProviderMultiAdapter<StkResBean> {

    public WallpaperCollectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new ItemProvider(9));
    }
}
