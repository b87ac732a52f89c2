/*
 * Adapter for MySignInRecordBean items. It registers a StkSingleSpanProvider given 595, then a
 * dedicated SignInRecordProvider instead of the shared ItemProvider.
 */
package flc.ast.adapter;

import flc.ast.bean.MySignInRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 签到记录 适配器
 */
public class SignInRecordAdapter extends StkProviderMultiAdapter<MySignInRecordBean> {

    public SignInRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(595));
        addItemProvider(new SignInRecordProvider());
    }
}
