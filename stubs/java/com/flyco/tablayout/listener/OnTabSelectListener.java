// Stand-in for FlycoTabLayout 2.1 (not served on Maven Central): tab tap callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
