package refresh;

/** Stand-in for SmartRefreshLayout's RefreshComponent (not served): a header or footer the layout moves. */
public interface RefreshComponent {

    /** Called as the spinner moves: offset is the pull distance, height the component's height. */
    void onMoving(boolean isDragging, int offset, int height, int maxDragHeight, float percent);

    boolean supportsHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
