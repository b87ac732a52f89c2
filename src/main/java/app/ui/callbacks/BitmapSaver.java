/*
 * Background job run through RxUtil. It renders the draw screen's save view to a bitmap, writes it
 * as a PNG to a generated /myDraw path, and saves a second copy to the device album. Below Android
 * Q the copy goes straight into DCIM/<package name> once storage permission is granted, followed
 * by a media scan broadcast. From Q on it goes into a pending MediaStore entry that is filled and
 * then published. accept receives the emitted result, dismisses the dialog, toasts success or
 * failure and opens HomeActivity.
 */
package app.ui.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.util.StrUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import shangze.maoqu.qwe.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class BitmapSaver implements RxUtil.Callback {
    public final SaveImgRunnable saveTask;

    public BitmapSaver(SaveImgRunnable task) {
        this.saveTask = task;
    }

    public void doBackground(ObservableEmitter emitter) {
        // Captures the view as it is currently drawn on screen.
        Bitmap src = ImageUtils.view2Bitmap(saveTask.activity.mDataBinding.rlDrawSaveView);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String path = FileUtil.generateFilePath("/myDraw", ".png");
        // The album save below does not depend on the result of this write.
        ImageUtils.save(src, FileUtils.getFileByPath(path), format);
        String subName = "";
        // subName starts empty, so the album folder is always the app's package name.
        if (TextUtils.isEmpty(subName)) {
            subName = Utils.getApp().getPackageName();
        }
        // JPEG would be named "JPG"; for PNG the enum name gives "PNG".
        String ext = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        // The name joins the current millis, the number 100 and the extension, giving
        // <millis>_100.PNG.
        String name = System.currentTimeMillis() + "_" + 100 + "." + ext;
        boolean saved = false;
        // Without WRITE_EXTERNAL_STORAGE on older versions, saved stays false and only a log line
        // is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean granted = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
            if (!granted) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(externalStoragePublicDirectory, StrUtils.concat(subName, "/", name));
                // Success needs both a true save result and the file actually existing.
                saved = ImageUtils.save(src, file, format) && file.exists();
                if (saved) {
                    // The scanner broadcast makes galleries list the new file.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri fileUri = Uri.parse("file://" + file.getAbsolutePath());
                    intent.setData(fileUri);
                    Utils.getApp().sendBroadcast(intent);
                }
            }
        } else {
            ContentValues values = new ContentValues();
            // Raw MediaStore column names; is_pending 1 keeps the entry hidden from other apps
            // until it is written.
            values.put("_display_name", name);
            values.put("mime_type", "image/*");
            String state = Environment.getExternalStorageState();
            // Falls back to the internal images table when external storage is not mounted.
            Uri tbl = state.equals("mounted")
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            // Builds DCIM/<package name> as the relative path.
            String relativePath = StrUtils.appendToString(new StringBuilder(), Environment.DIRECTORY_DCIM, "/", subName);
            values.put("relative_path", relativePath);
            values.put("is_pending", 1);
            ContentResolver resolver = Utils.getApp().getContentResolver();
            Uri uri = resolver.insert(tbl, values);
            // A null insert result leaves saved false and skips writing.
            if (uri != null) {
                OutputStream os = null;
                try {
                    os = resolver.openOutputStream(uri);
                    // PNG is lossless, so the quality value of 100 has no effect on it.
                    saved = src.compress(format, 100, os);
                    values.clear();
                    // Clearing is_pending publishes the finished entry.
                    values.put("is_pending", 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    FileUtils.notifySystemToScan(UriUtils.uri2File(uri));
                } catch (Exception ex) {
                    saved = false;
                    // Any failure removes the inserted row so no half-written pending entry
                    // remains.
                    resolver.delete(uri, null, null);
                    ex.printStackTrace();
                } finally {
                    // The stream is closed in every outcome once it was opened.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ex2) {
                            ex2.printStackTrace();
                        }
                    }
                }
            }
        }
        // Emits whether the album save worked, so the toast tells the user how it went.
        emitter.onNext(saved);
    }

    public void accept(Object obj) {
        saveTask.activity.dismissDialog();
        // Anything but a true Boolean, null included, shows the failure toast; HomeActivity opens
        // in either case.
        ToastUtils.showShort(Boolean.TRUE.equals(obj) ? R.string.save_to_album : R.string.save_failure);
        saveTask.activity.startActivity(HomeActivity.class);
    }
}
