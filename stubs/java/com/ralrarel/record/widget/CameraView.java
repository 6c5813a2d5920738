// Stand-in for the recorder's camera view, which drives the device camera and the video encoder (neither runs on
// the JVM): keeps the camera, filter and recording state; a finished recording is a text line written to the save path.
package com.ralrarel.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ralrarel.record.gpufilter.helper.MagicFilterType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shared.app.record.listener.FilterChangeHost;

/**
 * The recorder's camera view. No camera device is driven here (plain stand-in for the device): it
 * keeps the camera, filter and recording state, and a finished recording is a small file at the
 * save path, where the recorder expects the clip.
 */
public class CameraView extends FrameLayout implements FilterChangeHost {
    public int cameraId = 0;
    public int beautyLevel;
    public MagicFilterType filterType = MagicFilterType.NONE;
    public OnFilterChangeListener filterListener;
    public String savePath;
    public int recordMode;
    public boolean recording;
    public boolean paused;
    public boolean previewing;
    public long recordedMs;
    public long resumedAt;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /** @param mode 0 a video clip, 1 a short clip for a photo */
    public synchronized void startRecord(int mode) {
        recordMode = mode;
        recording = true;
        paused = false;
        recordedMs = 0;
        resumedAt = System.currentTimeMillis();
    }

    public synchronized void pauseRecord(boolean byLifecycle) {
        if (recording && !paused) {
            paused = true;
            recordedMs += System.currentTimeMillis() - resumedAt;
        }
    }

    public synchronized void resumeRecord(boolean byLifecycle) {
        if (recording && paused) {
            paused = false;
            resumedAt = System.currentTimeMillis();
        }
    }

    /** Ends the recording and writes the clip to the save path. */
    public synchronized void stopRecord() {
        if (!recording) {
            return;
        }
        pauseRecord(false);
        recording = false;
        if (savePath == null) {
            return;
        }
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(("clip mode=" + recordMode + " ms=" + recordedMs + " camera=" + cameraId + " filter=" + filterType).getBytes());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void switchCamera() {
        cameraId = cameraId == 0 ? 1 : 0;
    }

    /** 0 the back camera, 1 the front one. */
    public int getCameraId() {
        return cameraId;
    }

    public void changeBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void handleTouch(MotionEvent event) {
    }

    /** Focuses at a point of the camera frame; focusing always succeeds. */
    public void focus(Point point, Camera.AutoFocusCallback callback) {
        if (callback != null) {
            callback.onAutoFocus(true, null);
        }
    }

    public void setFilterType(MagicFilterType type) {
        filterType = type;
        if (filterListener != null) {
            filterListener.onFilterChanged(type);
        }
    }

    @Override
    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        filterListener = listener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    public void release() {
        stopRecord();
        previewing = false;
    }
}
