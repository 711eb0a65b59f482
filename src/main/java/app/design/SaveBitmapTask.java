/*
 * Saves the sticker canvas as a JPEG in a background AsyncTask and reports the outcome in a toast.
 * The bitmap is taken from the view's drawing cache when the task is built, a progress dialog is
 * shown before work starts, and doInBackground returns a status string that onPostExecute shows
 * before dismissing the dialog. On Android Q and later the image goes through MediaStore into
 * Pictures/MyShirts; on older versions it is written as a file under external storage. Only a
 * successful write stores the bitmap in AdHelper.savedBitmap.
 */
package app.design;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.Toast;

import com.app.flying.sticker.StickerView;
import com.ixneria.tshirtdesigner.Design_Logo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveBitmapTask extends AsyncTask {
    public final Design_Logo activity;
    public final Bitmap bitmap;
    public ProgressDialog progressDialog;
    public final StickerView view;

    /**
     * Captures the bitmap on the calling thread, so the task must be built after the sticker view
     * shows the final design and before execute.
     */
    public SaveBitmapTask(StickerView stickerView, Design_Logo activity) {
        this.view = stickerView;
        stickerView.setDrawingCacheEnabled(true);
        this.bitmap = stickerView.getDrawingCache();
        this.activity = activity;
    }

    /**
     * Returns the status string that onPostExecute shows; failures become messages rather than
     * exceptions.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        String message = "Saved Successfully";
        Bitmap bitmap = this.bitmap;
        OutputStream outputStream = null;
        try {
            // Q and later must go through MediaStore with a relative path; older versions fall
            // back to direct file access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = this.activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Shirt_" + System.currentTimeMillis() + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "MyShirts");
                // insert can return null, which is reported as a failed record with no file
                // written.
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {
                    try {
                        outputStream = contentResolver.openOutputStream(uri);
                        // compress returns false instead of throwing; turning that into an
                        // IOException sends it to the catch below, giving the message "Error:
                        // Could not write the image."
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            throw new IOException("Could not write the image.");
                        }
                        // Set only after compress succeeds.
                        AdHelper.savedBitmap = bitmap;
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (Exception e) {
                        message = "Error: " + e.getMessage();
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // Removes the record inserted above so a failed write leaves no empty
                        // image entry behind.
                        contentResolver.delete(uri, null, null);
                    } catch (Throwable th) {
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        throw th;
                    }
                } else {
                    message = "Failed to create new MediaStore record.";
                }
            } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "MyShirts");
                // Reuses the folder if present, otherwise creates it with parents; failure of both
                // is reported.
                if (directory.exists() || directory.mkdirs()) {
                    // Files here use the Logo_ prefix, e.g. Logo_12345.jpg, while the MediaStore
                    // path uses Shirt_.
                    File file = new File(directory, "Logo_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream fileOutputStream = null;
                    try {
                        // A file that cannot be opened, for example without storage permission,
                        // throws here and becomes an "Error: " message.
                        fileOutputStream = new FileOutputStream(file);
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                            throw new IOException("Could not write the image.");
                        }
                        AdHelper.savedBitmap = bitmap;
                        try {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    } catch (Exception e) {
                        message = "Error: " + e.getMessage();
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } catch (Throwable th) {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        throw th;
                    }
                } else {
                    message = "Failed to create directory.";
                }
            } else {
                message = "External storage is not mounted.";
            }
        } catch (Exception e) {
            message = "Error: " + e.getMessage();
        }
        return message;
    }

    /**
     * Runs on the UI thread after doInBackground; progressDialog is set by onPreExecute, which
     * AsyncTask runs first.
     */
    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        this.progressDialog.dismiss();
        Toast.makeText(this.view.getContext(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPreExecute() {
        ProgressDialog progressDialog = new ProgressDialog(this.view.getContext());
        this.progressDialog = progressDialog;
        // Must run before show, because window features cannot be requested once the dialog is
        // shown.
        progressDialog.requestWindowFeature(Window.FEATURE_OPTIONS_PANEL);
        this.progressDialog.setMessage("Saving........");
        this.progressDialog.show();
    }
}
