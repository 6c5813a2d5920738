// Stand-in for SVGAPlayer-Android 2.x (not served on Maven Central): opens the .svga asset and hands
// back a movie entity on the main thread; a missing asset reports onError. The movie is not decoded:
// every entity plays 40 frames at 20 fps.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, final ParseCompletion callback) {
        boolean found;
        try {
            InputStream in = context.getAssets().open(name);
            in.close();
            found = true;
        } catch (IOException e) {
            found = false;
        }
        final boolean exists = found;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exists) {
                    callback.onComplete(new SVGAVideoEntity(20, 40));
                } else {
                    callback.onError();
                }
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
