package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.utils.AppSpUtils;

import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Avatar row: the image and its collect icon. Kind 1 is the avatar list, where the icon follows the
 * bean's selected flag, set from the collect store; kind 2 is the collection, where every row is
 * collected.
 */
public class AvatarItemProvider extends BaseItemProvider<StkResBean> {
    public final StkProviderMultiAdapter<StkResBean> adapter;
    public final int kind;

    public AvatarItemProvider(StkProviderMultiAdapter<StkResBean> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // The kind is the view type, so one adapter can hold only one provider of each kind.
        return kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_avatar;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StkResBean item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.ivAvatarItemImg));
        if (kind == 1) {
            // A bean loaded afresh takes its collected flag from the store, which it equals by hashid.
            List<StkResBean> stored = AppSpUtils.getAvatarCollectList();
            // A null store counts as nothing collected, and the store is read again for every
            // bound row.
            item.setSelected(stored != null && stored.contains(item));
        }
        // Kind 2 ignores the bean's flag.
        boolean collected = kind == 2 || item.isSelected();
        // an_sc2 marks a collected avatar and an_sc1 one that is not collected.
        helper.setImageResource(R.id.ivAvatarItemCollect, collected ? R.drawable.an_sc2 : R.drawable.an_sc1);
    }
}
