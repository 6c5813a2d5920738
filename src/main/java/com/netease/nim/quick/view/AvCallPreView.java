/*
 * Ringing screen with only the base peer, state and price display.
 */
package com.netease.nim.quick.view;

import android.content.Context;

/**
 * The plain ringing screen.
 */
public class AvCallPreView extends BaseAvPreView {

    public AvCallPreView(Context context) {
        super(context);
    }
}
