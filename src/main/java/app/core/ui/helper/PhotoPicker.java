/*
 * Adapts ImagePicker to a one-method Callback that receives a file path. The caller sets the
 * callback, then forwards its onActivityResult through handleActivityResult so the superclass can
 * process the result.
 */
package app.core.ui.helper;

import android.app.Activity;
import android.content.Intent;

import app.main.ui.util.ImagePicker;

/**
 * Gallery / camera picker whose result arrives as a local file path through Callback.
 */
public class PhotoPicker extends ImagePicker {

    public interface Callback {
        void onPicked(String filePath);
    }

    public PhotoPicker(Activity activity, boolean crop) {
        super(activity, crop);
    }

    public void setCallback(final Callback callback) {
        // The callback is wrapped in a PhotoPickCallback. It is captured here, so a later
        // setCallback installs a new wrapper.
        setPhotoPickCallback(new PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String path) {
                callback.onPicked(path);
            }
        });
    }

    /**
     * Calls onActivityResult with the same three arguments, under the name callers use.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
