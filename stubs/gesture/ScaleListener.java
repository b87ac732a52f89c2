package gesture;

/** Stand-in for PhotoView's scale gesture listener (not served): told each pinch step. */
public interface ScaleListener {

    void zoomImage(float scale, float focusX, float focusY);
}
