package app.chat.view;

import app.main.data.remote.model.live.HistoryPage;

/**
 * Extends AvCallView, so the call callbacks must be implemented as well.
 */
public interface LiveStateView extends AvCallView {

    void resetState();

    void showStateChange(HistoryPage historyPage);

}
