/*
 * Declares view callbacks for live errors and retries: alerts shown and hidden, start and closed
 * states, hints, a club connection item and a signal that items finished loading.
 */
package app.chat.view;

import app.guard.model.club.ClubConnectInfo;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface LiveErrorView extends BaseMvpView {

    void showLiveRetry();

    void hideLiveAlert();

    void showLiveAlert(String msg);

    void showLiveStart();

    void showLiveClosed();

    void showLiveHint(String msg);

    void showLiveItem(ClubConnectInfo clubConnectInfo);

    void onItemsLoaded();
}
