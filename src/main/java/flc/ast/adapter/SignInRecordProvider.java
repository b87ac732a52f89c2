/*
 * Binds one month entry in a multi-type list. It sets the month label, then gives the nested day
 * grid a seven-column GridLayoutManager and a new CalendarAdapter filled with that month's day
 * cells.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySignInRecordBean;

import shangze.maoqu.qwe.R;

/**
 * One month of the sign-in record: its label and a seven-column grid of its days.
 */
public class SignInRecordProvider extends BaseItemProvider<MySignInRecordBean> {

    @Override
    public int getItemViewType() {
        // Returning 0 registers this provider under view type 0 with the provider-based adapter
        // that hosts it.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sign_in_record;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MySignInRecordBean item) {
        helper.setText(R.id.tvSignInRecordItemMonth, item.getMoon());
        RecyclerView rv = helper.getView(R.id.rvSignInRecordItemDays);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous month's days.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 7));
        CalendarAdapter adapter = new CalendarAdapter();
        rv.setAdapter(adapter);
        adapter.setList(item.getListDay());
    }
}
