/*
 * Draws a full base ring, red when selected and white otherwise, then a pink arc from twelve
 * o'clock sweeping process out of total; the setters redraw through postInvalidate, so they can be
 * called from any thread.
 */
package com.ralrarel.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button: a ring that fills as the recording runs (process out of total).
 */
public class CircularProgressView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public int total = 100;
    public int process;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setTotal(int total) {
        this.total = total;
        postInvalidate();
    }

    public void setProcess(int process) {
        this.process = process;
        postInvalidate();
    }

    public int getProcess() {
        return process;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width and insets the oval: width 120 gives stroke 10 and
        // an oval from 10 to 110.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(isSelected() ? Color.RED : Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFFF4F7B);
        // Process 25 of 100 sweeps 90 degrees; total 0 draws nothing instead of dividing by zero.
        canvas.drawArc(oval, -90, total == 0 ? 0 : 360f * process / total, false, paint);
    }
}
