/*
 * Runs one server query for the about screen and hands the answer to the bound view, or the error
 * text to it as a tip.
 */
package lib.app.ui.mvp.presenter;

import app.api.SystemRepository;
import app.chat.view.TeamInfoView;
import app.guard.model.AdConfig;
import app.net.callback.ErrorSubscriber;
import base.mvp.BasePresenter;

/**
 * Asks the server for the newest version (sys/ext/get_new.php) for the about screen.
 */
public class AboutPresenter extends BasePresenter<TeamInfoView> {

    public AboutPresenter(TeamInfoView view) {
        super(view);
    }

    public void checkUpdate() {
        SystemRepository.fetchAdConfig().subscribe(new ErrorSubscriber<AdConfig>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                // super.onSubscribe keeps ErrorSubscriber's own handling; the disposable is then
                // handed to the presenter through addSubscribe.
                addSubscribe(d);
            }

            @Override
            public void onSuccess(AdConfig config) {
                // The returned config goes to the view as is; no field is checked here.
                mView.showTeamInfo(config);
            }

            @Override
            public void onError(String error) {
                mView.onTipMsg(error);
            }
        });
    }
}
