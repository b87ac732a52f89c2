package adapter;

/** Stand-in for the picture picker's item listener (not served): preview the item at a position. */
public interface ItemClickListener {
    void onItemPreview(int position, Object data);
}
