// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central).
package com.photo.picture.lib.compress;

import com.photo.picture.lib.entity.LocalMedia;

import java.util.List;

public interface CompressInterface {
    void compress();

    interface CompressListener {
        void onCompressSuccess(List<LocalMedia> images);

        void onCompressError(List<LocalMedia> images, String msg);
    }
}
