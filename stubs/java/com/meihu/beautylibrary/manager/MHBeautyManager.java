// Stand-in for the MeiHu beauty SDK (not served; native GL renderer, unlicensed here): holds the six
// face-feature switches the beauty panels set for the renderer; nothing is rendered.
package com.meihu.beautylibrary.manager;

import android.content.Context;

public class MHBeautyManager {
    private final int[] useFaces = new int[6];

    public MHBeautyManager(Context context) {
    }

    public int[] getUseFaces() {
        return useFaces.clone();
    }

    public void setUseFaces(int[] faces) {
        System.arraycopy(faces, 0, useFaces, 0, Math.min(faces.length, useFaces.length));
    }
}
