/*
 * Submits a report as a multipart form built from a URL, an image, a recipient and a type. It
 * shows an overlay on success and a tip message on failure.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.OverlayView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;

public class ReportPresenter extends BasePresenter<OverlayView> {

    public ReportPresenter(OverlayView view) {
        super(view);
    }

    /**
     * Both callbacks call super first, so the base observer handles the outcome before the view is
     * updated.
     */
    public void submitReport(String url, String img, String to, String type) {
        addSubscribe(LiveApi.submitMultipartForm(url, img, to, type)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<SharedInstance>() {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }

                    @Override
                    public void onSafeNext(SharedInstance t) {
                        super.onSafeNext(t);
                        mView.showOverlay();
                    }
                }));
    }
}
