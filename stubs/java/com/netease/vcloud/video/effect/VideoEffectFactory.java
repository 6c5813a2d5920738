// Stand-in for the NetEase vcloud video effect library (native GL filters; not served): makes effect instances.
package com.netease.vcloud.video.effect;

public class VideoEffectFactory {
    public static VideoEffect getVCloudEffect() {
        return new VideoEffect();
    }
}
