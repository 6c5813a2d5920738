package app.main.ui.anim.animator;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarel.explainapp.R;

/** Floats a flower view up its parent (HeartLayout) and removes it at the top. */
public abstract class FlowerAnimator {
    public final Config config;

    public FlowerAnimator(Config config) {
        this.config = config;
    }

    public abstract void start(View child, ViewGroup parent);

    /** Where a flower starts, how far it drifts and how long it flies. */
    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;
    }

    public static class Factory {

        /** Reads the HeartLayout attributes; the layout's measured values fill what is not set. */
        public static Config create(TypedArray a, int margin, int centerX, int offsetY, int halfHeight, int halfWidth) {
            Config config = new Config();
            config.initX = a.getDimensionPixelOffset(R.styleable.HeartLayout_initX, centerX);
            config.initY = a.getDimensionPixelOffset(R.styleable.HeartLayout_initY, offsetY + halfHeight);
            config.xRand = a.getDimensionPixelOffset(R.styleable.HeartLayout_xRand, margin);
            config.heartWidth = a.getDimensionPixelOffset(R.styleable.HeartLayout_heart_width, halfWidth * 2);
            config.heartHeight = a.getDimensionPixelOffset(R.styleable.HeartLayout_heart_height, halfHeight * 2);
            config.animDuration = a.getInteger(R.styleable.HeartLayout_anim_duration, 2000);
            return config;
        }
    }
}
