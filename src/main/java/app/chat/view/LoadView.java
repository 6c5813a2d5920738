/*
 * A single callback signalling that loading has finished.
 */
package app.chat.view;

import framework.mvp.CommonView;

public interface LoadView extends CommonView {
    void showLoadFinish();
}
