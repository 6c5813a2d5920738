/*
 * Thin wrappers over ImageLoader2 for tag, badge and avatar images. loadTag and loadImage call the
 * plain load, loadWithSize calls the sized load, and loadAvatar goes to ImageLoader2.loadAvatar.
 */
package app.common.lib.util;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.lib.util.image.ImageLoader2;

/**
 * Loads small tag and badge images; the sized loads also give the view that size.
 */
public class ImageTagLoader {

    public static void load(String url, ImageView view) {
        ImageLoader2.load(url, view);
    }

    public static void load(String url, ImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params keeps its own size, and only the image load receives the
        // width and height.
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
        ImageLoader2.load(url, view, width, height);
    }

    public static void loadWithSize(String url, ImageView view, int width, int height) {
        load(url, view, width, height);
    }

    public static void loadTag(String url, ImageView view) {
        load(url, view);
    }

    public static void loadImage(String url, ImageView view) {
        load(url, view);
    }

    public static void loadAvatar(String url, ImageView view) {
        ImageLoader2.loadAvatar(url, view);
    }
}
