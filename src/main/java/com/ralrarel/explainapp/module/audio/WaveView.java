/*
 * Draws expanding, fading rings centred in the view, one new ring each speed ms while running.
 * Each ring is stored only as its start time in waves; onDraw turns that age into radius and
 * alpha, drops rings older than duration, and posts the next frame itself. start() and stop() only
 * flip running and request a draw, so animation lasts until running is false and the last ring has
 * faded.
 */
package com.ralrarel.explainapp.module.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings spreading out from the centre and fading: a new ring every {@code speed} ms, each growing
 * for {@code duration} ms from the initial radius to the edge of the view.
 */
public class WaveView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times, in ms, of the rings still on screen, oldest first.
     */
    public final List<Long> waves = new ArrayList<>();
    /**
     * In pixels, converted from dp by setInitialRadius.
     */
    public float initialRadius;
    public int speed = 500;
    public long duration = 2000;
    public long lastWave;
    public boolean running;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Radius, in dp, the rings start from. */
    public void setInitialRadius(float radiusDp) {
        initialRadius = radiusDp * getResources().getDisplayMetrics().density;
    }

    public void start() {
        if (!running) {
            running = true;
            // Zero makes the next onDraw add a ring at once, because now - 0 always reaches speed.
            lastWave = 0;
            invalidate();
        }
    }

    /** Starts rings for a speaker; louder speech (volume 0–100) spreads them faster. */
    public void start(int volume) {
        // Volume 0 gives 1000 ms between rings, 50 gives 600, 100 gives 200; anything above 100 is
        // held at 200.
        setSpeed(Math.max(200, 1000 - volume * 8));
        start();
    }

    public void stop() {
        running = false;
        // With no rings left and running false, onDraw draws nothing and stops scheduling frames.
        waves.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (running && now - lastWave >= speed) {
            waves.add(now);
            lastWave = now;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        int alpha = paint.getAlpha();
        // Walks backwards so removing index i does not shift the rings still to be visited.
        for (int i = waves.size() - 1; i >= 0; i--) {
            // Example: duration 2000 and a ring started 500 ms ago give 0.25, so it is drawn at
            // 75% of the paint's alpha, a quarter of the way from initialRadius to maxRadius.
            float progress = (now - waves.get(i)) / (float) duration;
            if (progress >= 1f) {
                waves.remove(i);
                continue;
            }
            paint.setAlpha((int) (alpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, initialRadius + (maxRadius - initialRadius) * progress, paint);
        }
        // Puts back the colour's own alpha, which the loop overwrote ring by ring.
        paint.setAlpha(alpha);
        if (running || !waves.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
