package app.ad.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's media files from the MediaStore, newest first.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /**
     * Returns the file paths of the given media type: 1 for pictures, anything else for videos.
     */
    public static List<String> load(Context context, int type) {
        // Any type other than 1, including 0 or a negative value, lists videos.
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<String> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor from the resolver gives an empty list, never null.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            // Column 0 is DATA, the only column in the projection.
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
