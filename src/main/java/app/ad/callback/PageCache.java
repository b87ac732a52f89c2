package app.ad.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache of page bitmaps by key, capped by total size in bytes; the least recently used
 * bitmaps are dropped first.
 */
public final class PageCache extends LruCache<String, Bitmap> {

    public PageCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting bytes here makes the constructor's cap a byte limit rather than an entry count.
        return value.getByteCount();
    }
}
