/*
 * Declares view callbacks for sharing and starting a live session: share info with a type, init
 * and start results, API errors and plain messages.
 */
package app.chat.view;

import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.live.StartLiveResult;
import com.ralrarel.modellib.net.ApiError;

import app.framework.core.mvp.view.base.BaseMvpView;

public interface ShareLiveView extends BaseMvpView {
    /**
     * Matches LiveShareView.showShare and showStartLive in signature, so a class implementing both
     * interfaces satisfies each pair with one method.
     */
    void showShare(ShareInfo shareInfo, String type);

    void showLiveInit(LiveInitResult initResult);

    void showStartLive(StartLiveResult liveResult);

    void showApiError(ApiError apiError);

    void showMessage(String msg);

}
