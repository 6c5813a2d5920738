/*
 * A Glide bitmap transformation that crops the source to a centred square, fills a circle with it
 * through a shader and strokes a ring on top. The border width is fixed in pixels at construction.
 * The disk cache key, equals and hashCode are all built from the class, the width and the colour,
 * so instances with equal values share cached results.
 */
package app.base.lib.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a ring of the given width (dp) and colour around it.
 */
public class CircleBorderTransform extends BitmapTransformation {

    /**
     * Pixels, from dp times display density: 2 dp at density 3.0 gives 6 px.
     */
    private final float borderWidth;
    private final int borderColor;

    public CircleBorderTransform(Context context, int borderWidthDp, int borderColor) {
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output is a square of the shorter side, and outWidth and outHeight are not used: a
        // 200x300 source gives 200x200.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Moves the source so its centre lands on the square's centre: for 200x300, dy = (200 -
        // 300) / 2 = -50, cutting 50 px from top and bottom.
        matrix.setTranslate((size - toTransform.getWidth()) / 2f, (size - toTransform.getHeight()) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        // The radius is cut by half the border so the stroke, centred on this circle, ends at the
        // bitmap edge: size 200 with a 6 px border gives radius 97 and a ring from 94 to 100.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2f, paint);
        // With zero width no ring is drawn, and the image circle still uses the full half-size
        // radius.
        if (borderWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(borderWidth);
            ring.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must include every field that changes the output, or Glide would serve a disk-cached
        // image made with other values.
        messageDigest.update((getClass().getName() + borderWidth + "/" + borderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Needs an exact class match, so a subclass never equals this; the float width is compared
        // with ==.
        return o != null && o.getClass() == getClass()
                && ((CircleBorderTransform) o).borderWidth == borderWidth
                && ((CircleBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + borderWidth + "/" + borderColor).hashCode();
    }
}
