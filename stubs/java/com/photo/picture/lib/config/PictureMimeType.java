// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): media
// kinds (1 image, 2 video, 3 audio) and file helpers.
package com.photo.picture.lib.config;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public final class PictureMimeType {

    public static int ofVideo() {
        return 2;
    }

    public static String createImageType(String path) {
        return "image/" + extension(path, "jpeg");
    }

    public static String createVideoType(String path) {
        return "video/" + extension(path, "mp4");
    }

    private static String extension(String path, String fallback) {
        String name = TextUtils.isEmpty(path) ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? fallback : name.substring(dot + 1);
    }

    public static int pictureToVideo(String pictureType) {
        if (!TextUtils.isEmpty(pictureType)) {
            if (pictureType.startsWith("video")) {
                return 2;
            }
            if (pictureType.startsWith("audio")) {
                return 3;
            }
        }
        return 1;
    }

    public static int getLocalVideoDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    // Saves the video's first frame as a JPEG under the base folder; null when no frame can be read.
    public static String getLocalVideoFirstPicPath(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            File file = new File(Constants.getPath("pic/", System.currentTimeMillis() + ".jpg"));
            FileOutputStream out = new FileOutputStream(file);
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    // release() declares IOException from API 29 on.
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
