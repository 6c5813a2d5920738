/*
 * One callback asking the screen to refresh itself.
 */
package app.chat.view;

import framework.mvp.CommonView;

public interface RefreshView extends CommonView {
    void refresh();
}
