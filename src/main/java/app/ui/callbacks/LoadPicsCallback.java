/*
 * RxUtil job for SelPicActivity that loads a picture list in the background from AdLoader.load
 * with the activity context and 1. The result goes into the picture adapter, or, when nothing came
 * back, the list is hidden and the no-data image shown.
 */
package app.ui.callbacks;

import android.view.View;

import flc.ast.activity.SelPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.AdLoader;

import stark.common.basic.utils.RxUtil;

public final class LoadPicsCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public LoadPicsCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    public void doBackground(ObservableEmitter emitter) {
        ArrayList list = new ArrayList();
        List found = AdLoader.load(activity.mContext, 1);
        // The loaded items are copied into a fresh list before being emitted.
        list.addAll(found);
        emitter.onNext(list);
    }

    public void accept(Object obj) {
        List<String> list = (List) obj;
        SelPicActivity act = activity;
        // A null or empty result takes the no-data branch and leaves the adapter untouched.
        if (list != null && list.size() > 0) {
            SelPicActivity.getPicAdapter(act).setList(list);
            act.mDataBinding.rvSelPictureList.setVisibility(View.VISIBLE);
            act.mDataBinding.ivSelPicNoData.setVisibility(View.GONE);
        } else {
            act.mDataBinding.rvSelPictureList.setVisibility(View.GONE);
            act.mDataBinding.ivSelPicNoData.setVisibility(View.VISIBLE);
        }
    }
}
