/*
 * Forwards a url load to ImageLoader2's plain Glide load.
 */
package app.common.utils.image;

import android.widget.ImageView;

import app.common.lib.util.image.ImageLoader2;

public class ImageLoader {

    public static void load(String url, ImageView view) {
        ImageLoader2.load(url, view);
    }
}
