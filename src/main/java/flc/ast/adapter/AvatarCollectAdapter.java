/*
 * Matches AvatarAdapter except that its AvatarItemProvider gets argument 2 instead of 1, so both
 * adapters share one provider class for StkResBean items.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 头像收藏 适配器
 */
public class AvatarCollectAdapter extends StkProviderMultiAdapter<StkResBean> {

    public GridLayoutManager layoutManager;

    public AvatarCollectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AvatarItemProvider(this, 2));
    }
}
