/*
 * Extends AvCallView and adds two callbacks: a state reset and a state change carrying a
 * HistoryPage.
 */
package app.chat.view;

import app.guard.model.live.HistoryPage;

public interface LiveStateView extends AvCallView {

    void resetState();

    void showStateChange(HistoryPage historyPage);

}
