// Stand-in for the NetEase vcloud video effect library (native GL filters; not served): converts frames
// between YUV (I420/NV21) and RGBA and rotates/mirrors them as the library does, but applies no beauty or
// colour filter (those run on the GPU in the real library); the levels and filter are only kept.
package com.netease.vcloud.video.effect;

import android.content.Context;

public class VideoEffect {
    public enum DataFormat {
        YUV420, NV21, RGBA
    }

    public enum FilterType {
        nature
    }

    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;
    }

    private int beautyLevel;
    private float filterLevel;
    private FilterType filterType;

    public void init(Context context, boolean useFilter, boolean useBeauty) {
    }

    public void unInit() {
    }

    public void setBeautyLevel(int level) {
        beautyLevel = level;
    }

    public void setFilterLevel(float level) {
        filterLevel = level;
    }

    public void setFilterType(FilterType type) {
        filterType = type;
    }

    /** I420 or NV21 in, RGBA out (same size). */
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        byte[] rgba = new byte[width * height * 4];
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int u;
                int v;
                if (format == DataFormat.NV21) {
                    int p = frame + (y / 2) * width + (x & ~1);
                    v = data[p] & 0xff;
                    u = data[p + 1] & 0xff;
                } else {
                    int p = (y / 2) * (width / 2) + x / 2;
                    u = data[frame + p] & 0xff;
                    v = data[frame + frame / 4 + p] & 0xff;
                }
                int luma = data[y * width + x] & 0xff;
                int o = (y * width + x) * 4;
                rgba[o] = clamp(luma + 1.402 * (v - 128));
                rgba[o + 1] = clamp(luma - 0.344 * (u - 128) - 0.714 * (v - 128));
                rgba[o + 2] = clamp(luma + 1.772 * (u - 128));
                rgba[o + 3] = (byte) 0xff;
            }
        }
        return rgba;
    }

    /**
     * RGBA in, I420 out, turned clockwise by rotation (0/90/180/270); with mirror a second, mirrored copy
     * follows. The output keeps the rotated input size (outWidth/outHeight and the other hints are not used).
     */
    public YUVData[] TOYUV420(byte[] rgba, DataFormat format, int width, int height, int rotation, int angle,
                              int outWidth, int outHeight, boolean mirror, boolean flag) {
        YUVData plain = toI420(rgba, width, height, rotation, false);
        return mirror ? new YUVData[]{plain, toI420(rgba, width, height, rotation, true)} : new YUVData[]{plain};
    }

    private static YUVData toI420(byte[] rgba, int width, int height, int rotation, boolean mirror) {
        boolean swap = rotation % 180 != 0;
        YUVData out = new YUVData();
        out.width = swap ? height : width;
        out.height = swap ? width : height;
        int frame = out.width * out.height;
        out.data = new byte[frame * 3 / 2];
        for (int y = 0; y < out.height; y++) {
            for (int x = 0; x < out.width; x++) {
                int mx = mirror ? out.width - 1 - x : x;
                int sx;
                int sy;
                switch (rotation) {
                    case 90:
                        sx = y;
                        sy = height - 1 - mx;
                        break;
                    case 180:
                        sx = width - 1 - mx;
                        sy = height - 1 - y;
                        break;
                    case 270:
                        sx = width - 1 - y;
                        sy = mx;
                        break;
                    default:
                        sx = mx;
                        sy = y;
                }
                int s = (sy * width + sx) * 4;
                int r = rgba[s] & 0xff;
                int g = rgba[s + 1] & 0xff;
                int b = rgba[s + 2] & 0xff;
                out.data[y * out.width + x] = clamp(0.299 * r + 0.587 * g + 0.114 * b);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int p = (y / 2) * (out.width / 2) + x / 2;
                    out.data[frame + p] = clamp(128 - 0.169 * r - 0.331 * g + 0.5 * b);
                    out.data[frame + frame / 4 + p] = clamp(128 + 0.5 * r - 0.419 * g - 0.081 * b);
                }
            }
        }
        return out;
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, (int) Math.round(value)));
    }
}
