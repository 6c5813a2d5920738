// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): scales
// each image down to at most 1280 px a side and saves it as a JPEG in the cache folder (videos and
// audio are left as they are); the listener hears the result when compress() runs.
package com.photo.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.photo.picture.lib.config.PictureMimeType;
import com.photo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CompressImgUtil {
    private static final int MAX_SIDE = 1280;

    public static CompressInterface compress(Context context, String path, CompressInterface.CompressListener listener) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        List<LocalMedia> images = new ArrayList<>();
        images.add(media);
        return compress(context, images, listener);
    }

    public static CompressInterface compress(final Context context, final List<LocalMedia> images,
                                             final CompressInterface.CompressListener listener) {
        return new CompressInterface() {
            @Override
            public void compress() {
                for (LocalMedia media : images) {
                    if (PictureMimeType.pictureToVideo(media.getPictureType()) != 1) {
                        continue;
                    }
                    String out = compressImage(context, media.getPath());
                    if (out == null) {
                        listener.onCompressError(images, "compress failed: " + media.getPath());
                        return;
                    }
                    media.setCompressPath(out);
                }
                listener.onCompressSuccess(images);
            }
        };
    }

    private static String compressImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
