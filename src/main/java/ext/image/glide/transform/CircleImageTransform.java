package ext.image.glide.transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Circle crop.
 */
public class CircleImageTransform extends CircleCrop {
}
