package refresh;

/** Stand-in for SmartRefreshLayout's refresh and load-more listener (not served). */
public interface RefreshLoadListener {

    void onRefresh();

    void onLoadMore();
}
