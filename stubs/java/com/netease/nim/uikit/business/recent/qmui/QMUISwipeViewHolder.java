// Stand-in for the NetEase NIM UIKit (fork; not served; after QMUI's swipe holder): a row with the
// actions its swipe reveals.
package com.netease.nim.uikit.business.recent.qmui;

import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QMUISwipeViewHolder extends BaseViewHolder {
    public final List<QMUISwipeAction> mSwipeActions = new ArrayList<>();

    public QMUISwipeViewHolder(View view) {
        super(view);
    }

    public void addSwipeAction(QMUISwipeAction action) {
        mSwipeActions.add(action);
    }
}
