package refresh;

/** Stand-in for SmartRefreshLayout's RefreshFooter (not served): the component below the content. */
public interface RefreshFooter extends RefreshComponent {
}
