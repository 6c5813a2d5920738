/*
 * Static wrappers that build one Glide request per call and load it straight into the target view,
 * with the request tied to that view through Glide.with(view). The six load overloads do the work.
 * Every other method only forwards to one of them, and loadCircle is the only one that adds
 * something of its own, a CircleCrop.
 */
package app.common.lib.util.image;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.common.core.util.ScreenUtils;

/**
 * Image loading with Glide. A model is a url, a file path, a Uri or a drawable resource id.
 * Corner radii are in dp. The many names are the same few loads: plain, rounded, circular, sized,
 * with a scale type or with a transformation.
 */
public class ImageLoader2 {

    public static void load(Object model, ImageView view) {
        // The model goes to Glide untouched, so a String, Uri, file or Integer resource id all
        // take this path. loadResource reaches it by boxing its int.
        Glide.with(view).load(model).into(view);
    }

    public static void load(String url, ImageView view, int radiusDp) {
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, ScreenUtils.dp2px(radiusDp)))))
                .into(view);
    }

    /**
     * Loads into an ImageView shown at the given height; its width follows the image.
     */
    public static void load(Object model, View view, int height) {
        // A String model with an ImageView target resolves to the rounded overload above, because
        // it is the more specific match. This height overload is reached only with a non-String
        // model type or a View-typed target, and the cast then requires an ImageView.
        ImageView imageView = (ImageView) view;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null) {
            params.height = height;
            imageView.setLayoutParams(params);
        }
        // With the height fixed, adjustViewBounds lets a wrap_content width follow the image's
        // aspect ratio. Without layout params the height is not set.
        imageView.setAdjustViewBounds(true);
        load(model, imageView);
    }

    public static void load(Object model, ImageView view, ImageView.ScaleType scaleType) {
        // The scale type is set before the request is built, since Glide's into(ImageView) reads
        // the view's scale type when it picks its default transform.
        view.setScaleType(scaleType);
        load(model, view);
    }

    public static void load(Object model, ImageView view, Transformation<Bitmap> transformation) {
        Glide.with(view).load(model).apply(RequestOptions.bitmapTransform(transformation)).into(view);
    }

    public static void load(Object model, ImageView view, int width, int height) {
        // The image is requested at width x height pixels instead of the view's measured size.
        Glide.with(view).load(model).apply(new RequestOptions().override(width, height)).into(view);
    }

    public static void loadWithTransform(Object model, ImageView view, Transformation<Bitmap> transformation) {
        load(model, view, transformation);
    }

    /**
     * loadWithRadius, loadRounded, loadRoundedImage, loadRoundImage and display all forward
     * unchanged to the rounded url overload, with the radius in dp.
     */
    public static void loadWithRadius(String url, ImageView view, int radiusDp) {
        load(url, view, radiusDp);
    }

    public static void loadRounded(String url, ImageView view, int radiusDp) {
        load(url, view, radiusDp);
    }

    public static void loadRoundedImage(String url, ImageView view, int radiusDp) {
        load(url, view, radiusDp);
    }

    public static void loadRoundImage(String url, ImageView view, int radiusDp) {
        load(url, view, radiusDp);
    }

    public static void display(String url, ImageView view, int radiusDp) {
        load(url, view, radiusDp);
    }

    public static void loadResource(int resId, ImageView view) {
        load(resId, view);
    }

    public static void loadImage(Object model, ImageView view) {
        load(model, view);
    }

    public static void loadImage(Object model, ImageView view, int width, int height) {
        load(model, view, width, height);
    }

    public static void loadImage(Object model, ImageView view, ImageView.ScaleType scaleType) {
        load(model, view, scaleType);
    }

    public static void loadIcon(Object model, ImageView view) {
        load(model, view);
    }

    public static void showImage(Object model, ImageView view) {
        load(model, view);
    }

    public static void displayImage(Object model, ImageView view) {
        load(model, view);
    }

    public static void loadCircle(Object model, ImageView view) {
        // loadCircleImage and loadAvatar both end here, so every circular load uses one new
        // CircleCrop per request.
        load(model, view, new CircleCrop());
    }

    public static void loadCircleImage(Object model, ImageView view) {
        loadCircle(model, view);
    }

    public static void loadAvatar(Object model, ImageView view) {
        loadCircle(model, view);
    }
}
