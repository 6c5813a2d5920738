/*
 * Launches the gallery or the camera through its host, using the fragment when one was given, and
 * relies on the host to forward the result. onActivityResult accepts only an OK result for its own
 * two request codes. It writes the picture to a new JPEG in the host's cache directory and passes
 * that file's absolute path to the callback. Several public methods are other names for the same
 * two launches and the same callback setter.
 */
package app.main.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo from the gallery or takes one with the camera, and hands back the path of a local
 * copy. The host forwards onActivityResult here.
 */
public class ImagePicker {

    /**
     * The host must forward these codes unchanged; onActivityResult ignores any other code.
     */
    public static final int REQUEST_GALLERY = 9301;
    public static final int REQUEST_CAMERA = 9302;

    public interface PhotoPickCallback {
        void onPhotoPicked(String path);
    }

    /**
     * Exactly one of activity and fragment is set, by whichever constructor was used.
     */
    public Activity activity;
    public Fragment fragment;
    public boolean crop;
    public PhotoPickCallback callback;

    public ImagePicker(Activity activity, boolean crop) {
        this.activity = activity;
        this.crop = crop;
    }

    public ImagePicker(Fragment fragment, boolean crop) {
        this.fragment = fragment;
        this.crop = crop;
    }

    public void setCallback(PhotoPickCallback callback) {
        this.callback = callback;
    }

    public void setPhotoPickCallback(PhotoPickCallback callback) {
        this.callback = callback;
    }

    public void openGallery() {
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_GALLERY);
    }

    public void pickFromGallery() {
        openGallery();
    }

    public void openPicker() {
        openGallery();
    }

    public void openCamera() {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void takePhoto() {
        openCamera();
    }

    private void start(Intent intent, int requestCode) {
        // Starting from the fragment makes the result arrive in the fragment's onActivityResult
        // rather than the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, missing data, no callback or another request code returns here before
        // any file is created.
        if (resultCode != Activity.RESULT_OK || data == null || callback == null
                || (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA)) {
            return;
        }
        Activity host = fragment != null ? fragment.getActivity() : activity;
        // The name is pick_ followed by the current time in milliseconds, so later picks do not
        // overwrite earlier files.
        File file = new File(host.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The camera branch saves only the Bitmap returned in the data extra, re-encoded as
            // JPEG at quality 90.
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                Uri uri = data.getData();
                // The gallery branch copies the picked content's bytes as they are, without
                // re-encoding.
                try (InputStream in = host.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns 0 or less.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing bitmap or stream, removes the partial file and
            // returns without calling the callback.
            file.delete();
            return;
        }
        callback.onPhotoPicked(file.getAbsolutePath());
    }
}
