/*
 * Shows only the state text, unlike the classic header, which also shows an arrow, a progress icon
 * and the last update time.
 */
package header;

import android.content.Context;

import refresh.RefreshHeader;
import simple.SimpleComponent;
import state.RefreshState;

/** Stand-in for SmartRefreshLayout's classic header (not served): tells the pull-down state in words. */
public class RefreshHeaderCreator extends SimpleComponent implements RefreshHeader {

    public RefreshHeaderCreator(Context context) {
        super(context);
        setText("下拉可以刷新");
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                setText("释放立即刷新");
                break;
            case Refreshing:
                setText("正在刷新...");
                break;
            case RefreshFinish:
                setText("刷新完成");
                break;
            default:
                break;
        }
    }
}
