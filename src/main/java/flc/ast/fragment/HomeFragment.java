/*
 * Home tab fragment. initView sets up a two-column grid with a HomeAdapter and wires the item and
 * button clicks. initData then asks StkResApi for the child tags of a fixed tag, handing the
 * result to a ChildTagCallback. The static helpers below let that callback read listTag and
 * trigger loading of one tag's resources, which replace the grid's content. Tapping an item opens
 * its URL in a web view; tapping the featured button starts ChoiceActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.bridge.ChildTagCallback;

import flc.ast.activity.ChoiceActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Home tab: the resources of the first child tag of the featured tag in a two-column grid, and a
 * button to the featured screen.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Filled by the callback with the featured tag's child tags.
     */
    private List<StkTagResBean> listTag = new ArrayList<>();
    /**
     * Created in initView. getTagData uses it from its result callback, so it must already exist
     * when that callback runs.
     */
    private HomeAdapter homeAdapter;

    // Accessors used by the tag list callback
    public static List getTagList(HomeFragment fragment) {
        // Returns the live list, not a copy, so changes made by the caller show up in this
        // fragment.
        return fragment.listTag;
    }

    public static void loadTag(HomeFragment fragment, String hashId) {
        // Static entry point so code outside the fragment can start getTagData, which is private.
        fragment.getTagData(hashId);
    }

    private void getTagData(String hashId) {
        // The tag's hash id is appended to a fixed path. An empty id still yields a request to the
        // bare path.
        String url = "http://api.tagres.example/api/tag/getTagResourceList/" + hashId;
        // createParamMap(1, 10) asks for the first page of ten. Only that page is fetched; there
        // is no paging here.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(1, 10), false, (success, msg, list) -> {
            // On failure or a null list the grid keeps its previous items. On success setList
            // replaces all current items.
            if (success && list != null) {
                homeAdapter.setList(list);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // A span count of 2 lays the resources out in two columns.
        mDataBinding.rvHomeList.setLayoutManager(new GridLayoutManager(mContext, 2));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHomeList.setAdapter(homeAdapter);
        // The click position indexes the adapter's current list, so the item opened is the one
        // shown at the time of the tap.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            StkResBean bean = homeAdapter.getItem(position);
            // Opens the resource's own URL, with its name passed as the page title.
            BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
        });
        // The fragment itself is the listener; clicks arrive in onClickCallback.
        mDataBinding.tvHomeChoice.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requests the first page of ten child tags. The ChildTagCallback receives this fragment
        // and 10; through the static helpers above, it can reach listTag and getTagData.
        StkResApi.getChildTagList(null, "http://res.example/api/tag/getChildTagList/5oHPaFd70kt", StkResApi.createParamMap(1, 10), false, new ChildTagCallback(this, 10));
    }

    @Override
    public void onClickCallback(View v) {
        // Only the featured button is registered with this fragment, so any other id is ignored.
        if (v.getId() == R.id.tvHomeChoice) {
            startActivity(ChoiceActivity.class);
        }
    }
}
