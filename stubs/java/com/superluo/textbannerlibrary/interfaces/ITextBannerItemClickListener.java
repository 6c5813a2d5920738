// Stand-in for TextBannerView 1.0 (not served on Maven Central): tap on the shown item.
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
