package result;

/** Stand-in for the picture picker's photo list listener (not served): preview the photo at a position. */
public interface ResultListener {
    void onPreviewClick(int position, Object data);
}
