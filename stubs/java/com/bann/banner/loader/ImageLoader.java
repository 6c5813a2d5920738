// Stand-in for Youth Banner 1.4 (renamed com.bann.banner; not served on Maven Central): the app draws
// each banner item into the page's ImageView.
package com.bann.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
