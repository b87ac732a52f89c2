package refresh;

/** Stand-in for SmartRefreshLayout's RefreshHeader (not served): the component above the content. */
public interface RefreshHeader extends RefreshComponent {
}
