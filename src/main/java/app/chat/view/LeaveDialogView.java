/*
 * Declares the callbacks for a leave dialog: showing an error built from config, error-dialog and
 * fullscreen data, hiding or confirming the dialog, and toggling whether leaving is enabled. It
 * also covers listing recommendations and showing a user option, a target config or a fullscreen
 * state.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.LeaveRecommendInfo;

import app.guard.model.AppConfig;
import app.guard.model.AppConfig2;
import app.guard.model.FullscreenInfo;
import app.guard.model.UserInfo2;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface LeaveDialogView extends BaseMvpView {

    /**
     * Takes three separate models in one call, so an implementation receives all the data for the
     * error view at once rather than across several callbacks.
     */
    void showLeaveError(AppConfig appConfig, ErrorDialogInfo errorDialogInfo, FullscreenInfo fullscreenInfo);

    void hideLeaveDialog();

    void showLeaveConfirm();

    void setLeaveEnabled(boolean enabled);

    void showRecommendations(List<LeaveRecommendInfo> recommendInfoList);

    void showLeaveOption(UserInfo2 userInfo);

    void showLeaveTarget(AppConfig2 appConfig);

    void showLeaveState(FullscreenInfo fullscreenInfo);
}
