// Stand-in for SVGAPlayer-Android 2.x (not served on Maven Central): a parsed movie, here only its
// frame rate and frame count (the stand-in does not decode the SVGA sprites).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int FPS;
    private final int frames;

    public SVGAVideoEntity(int fps, int frames) {
        this.FPS = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }
}
