// Stand-in for Youth Banner 1.4 (renamed com.bann.banner; not served on Maven Central): page click,
// position counted from 1.
package com.bann.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
