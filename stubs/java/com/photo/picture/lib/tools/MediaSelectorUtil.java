// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): opens
// the system picker instead of the library's gallery. Images come back under request code 1, videos
// under 2; PictureSelector.obtainMultipleResult reads the result. Crop, compress and camera options
// need the library's own screens and are not applied.
package com.photo.picture.lib.tools;

import android.app.Activity;
import android.content.Intent;

import com.photo.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaSelectorUtil {
    public static void selectAvatar(Activity activity, boolean crop) {
        start(activity, "image/*", false, 1);
    }

    public static void selectImg(Activity activity, int maxNum, boolean compress, List<LocalMedia> selected) {
        start(activity, "image/*", maxNum > 1, 1);
    }

    public static void selectVideo(Activity activity, int maxNum, boolean camera) {
        start(activity, "video/*", maxNum > 1, 2);
    }

    private static void start(Activity activity, String type, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }
}
