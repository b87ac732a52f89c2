/*
 * Shows only the state text, unlike the classic footer, which also shows an arrow and a progress
 * icon.
 */
package footer;

import android.content.Context;

import refresh.RefreshFooter;
import simple.SimpleComponent;
import state.RefreshState;

/** Stand-in for SmartRefreshLayout's classic footer (not served): tells the pull-up state in words. */
public class RefreshFooterCreator extends SimpleComponent implements RefreshFooter {

    public RefreshFooterCreator(Context context) {
        super(context);
        setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                setText("释放立即加载");
                break;
            case Loading:
                setText("正在加载...");
                break;
            case LoadFinish:
                setText("加载完成");
                break;
            default:
                break;
        }
    }
}
