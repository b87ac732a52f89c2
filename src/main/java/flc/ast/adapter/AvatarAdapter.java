/*
 * Adapter for StkResBean avatar items that registers two providers in order: a
 * StkSingleSpanProvider given 150, and an AvatarItemProvider bound to this adapter with argument
 * 1.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 头像 适配器
 */
public class AvatarAdapter extends StkProviderMultiAdapter<StkResBean> {

    public GridLayoutManager layoutManager;

    public AvatarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AvatarItemProvider(this, 1));
    }
}
