/*
 * Image view for one floating heart or flower, backed by a bitmap cache shared by all instances.
 * setColor and setStyle take the image from the static cache, which loadBitmap refills whenever
 * the requested resource differs; setDrawable decodes its resource on every call and leaves the
 * cache alone.
 */
package com.ralrarel.explainapp.ui.animor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.ralrarel.explainapp.R;

public class HeartView extends AppCompatImageView {
    public static Bitmap cachedBitmap;
    private static int cachedRes;
    public int drawableRes = R.drawable.ic_gift_flower;
    public static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public static final Canvas canvas = new Canvas();
    public static Bitmap fallbackBitmap;

    /**
     * Clearing the cache when the resource changes forces loadBitmap to decode the new one.
     */
    public void setStyle(int color, int drawable, int increment){
        if(drawable != drawableRes) cachedBitmap = null;
        drawableRes = drawable;
        setColor(color);
    }

    public void setColor(int color)  {
        Bitmap b = loadBitmap(color);

        setImageDrawable(new BitmapDrawable(getResources(), b));
    }

    /**
     * Decodes drawableRes only while the cache is empty or holds another resource. Later calls for
     * the same resource from any instance return the same bitmap.
     */
    public Bitmap loadBitmap(int color) {
        if (null == cachedBitmap || cachedRes != drawableRes) {
            cachedBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
            cachedRes = drawableRes;
        }
        return cachedBitmap;
    }

    /**
     * Returns null instead of throwing when memory runs out, so callers must check the result.
     */
    public static Bitmap createBitmap(int w, int h) {
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return b;
    }

    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawable(int resId) {
        Bitmap b = BitmapFactory.decodeResource(getResources(), resId);

        setImageDrawable(new BitmapDrawable(getResources(), b));
    }
}
