/*
 * Shows a search result as a single string, or clears it.
 */
package app.chat.view;

import framework.mvp.CommonView;

public interface SearchView extends CommonView {
    void showResult(String result);

    void clearResult();
}
