package com.publicutils.baselibs.utils.rxbus2;

/**
 * Thread a subscriber method is called on: POSTING on the thread that posted, MAIN on the main
 * thread.
 */
public enum ThreadMode {
    POSTING,
    MAIN
}
