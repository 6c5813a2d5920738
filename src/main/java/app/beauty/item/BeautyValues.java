/*
 * A plain mutable holder with no range checks: the constructor and setters store whatever they are
 * given. A new instance starts at 0, 0, 0 with brightness 50. The four-argument constructor
 * replaces all four values.
 */
package app.beauty.item;

/**
 * Skin settings: whitening, smoothing and ruddiness 0–9, brightness 0–100.
 */
public class BeautyValues {
    public int whitening;
    public int smoothing;
    public int ruddy;
    public int brightness = 50;

    public BeautyValues() {
    }

    public BeautyValues(int whitening, int smoothing, int ruddy, int brightness) {
        this.whitening = whitening;
        this.smoothing = smoothing;
        this.ruddy = ruddy;
        this.brightness = brightness;
    }

    public int getWhitening() {
        return whitening;
    }

    public void setWhitening(int whitening) {
        this.whitening = whitening;
    }

    public int getSmoothing() {
        return smoothing;
    }

    public void setSmoothing(int smoothing) {
        this.smoothing = smoothing;
    }

    public int getRuddy() {
        return ruddy;
    }

    public void setRuddy(int ruddy) {
        this.ruddy = ruddy;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }
}
