/*
 * Extends KSYun's KSYTextureView with only two constructors, both passed straight to the parent,
 * so it can be created in code or from layout XML.
 */
package com.netease.nim.quick.mvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.ksyun.media.player.KSYTextureView;

/**
 * The app's KSYun video view.
 */
public class MyKSYTextureView extends KSYTextureView {

    public MyKSYTextureView(Context context) {
        super(context);
    }

    public MyKSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
