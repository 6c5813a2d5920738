// Stand-in for the NetEase NIM UIKit (fork; not served; after QMUI's swipe actions): an action
// revealed by swiping a row.
package com.netease.nim.uikit.business.recent.qmui;

public class QMUISwipeAction {
    public String text;
    public float textSize;
    public int textColor;
    public int backgroundColor;
    public int paddingStartEnd;
    /** Set by the app to tell its actions apart. */
    public int type;

    public static class ActionBuilder {
        private final QMUISwipeAction action = new QMUISwipeAction();

        public ActionBuilder text(String text) {
            action.text = text;
            return this;
        }

        public ActionBuilder textSize(float textSize) {
            action.textSize = textSize;
            return this;
        }

        public ActionBuilder textColor(int textColor) {
            action.textColor = textColor;
            return this;
        }

        public ActionBuilder backgroundColor(int backgroundColor) {
            action.backgroundColor = backgroundColor;
            return this;
        }

        public ActionBuilder paddingStartEnd(int paddingStartEnd) {
            action.paddingStartEnd = paddingStartEnd;
            return this;
        }

        /** A copy, so that one builder can make several actions. */
        public QMUISwipeAction build() {
            QMUISwipeAction copy = new QMUISwipeAction();
            copy.text = action.text;
            copy.textSize = action.textSize;
            copy.textColor = action.textColor;
            copy.backgroundColor = action.backgroundColor;
            copy.paddingStartEnd = action.paddingStartEnd;
            return copy;
        }
    }
}
