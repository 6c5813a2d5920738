/*
 * Callbacks to show a File array, hide loading, or show an empty state.
 */
package app.chat.view;

import framework.mvp.CommonView;

import java.io.File;

public interface FileView extends CommonView {
    void showFiles(File[] files);

    void hideLoading();

    void showEmpty();
}
