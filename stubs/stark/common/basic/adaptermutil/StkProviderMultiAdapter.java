package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Stand-in for the maker's provider adapter (not served): a BRVAH provider adapter whose rows take
 * the view type of the provider added last, so the adapter's own row provider, added after the
 * single-span one, draws every item.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemType;

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        itemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return itemType;
    }

    /**
     * The items shown, as the adapter holds them, so a change made to one shows after a notify.
     */
    public List<T> getValidData() {
        return getData();
    }
}
