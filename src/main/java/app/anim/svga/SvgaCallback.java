package app.anim.svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callbacks of an SVGA animation.
 */
public interface SvgaCallback extends SVGACallback {
}
