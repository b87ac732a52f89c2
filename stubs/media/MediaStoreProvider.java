package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's media store (the system's media provider, not on this host): the
 * pictures are the image files in the shared storage folder (apps' own Android/ folders left out).
 * A query answers _id and _data (the file path), newest first; an insert names a new file at its
 * relative_path, which the caller then writes through openFile; delete removes the file.
 */
public class MediaStoreProvider extends ContentProvider {
    /** The files handed out so far; a row's id is its place here plus one. */
    private final List<File> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The shared storage folder: the one that holds DCIM, Pictures and the rest. */
    private static File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile();
    }

    /**
     * Ids live only in this list and start again from 1 for each provider instance, unlike the
     * media store's persistent row ids.
     */
    private long idOf(File file) {
        if (!rows.contains(file)) {
            rows.add(file);
        }
        return rows.indexOf(file) + 1;
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > rows.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return rows.get((int) id - 1);
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory() && !file.getName().equals("Android")) {
                collect(file, out);
            } else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
                out.add(file);
            }
        }
    }

    /**
     * Selection, args and sort are ignored, so rows always come newest first; the real media store
     * filters and orders by them.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<File> found = new ArrayList<>();
        try {
            found.add(fileOf(uri));
        } catch (NumberFormatException | UnsupportedOperationException | FileNotFoundException e) {
            collect(root(), found);
            found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : found) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (columns[i].equals(MediaStore.MediaColumns._ID)) {
                    row[i] = idOf(file);
                } else if (columns[i].equals(MediaStore.MediaColumns.DATA)) {
                    row[i] = file.getPath();
                } else if (columns[i].equals(MediaStore.MediaColumns.DISPLAY_NAME)) {
                    row[i] = file.getName();
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(new File(root(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** Flags such as is_pending are not kept: every row is visible. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        try {
            return fileOf(uri).exists() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        try {
            return fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
