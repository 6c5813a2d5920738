/*
 * Team info arrives typed as AdConfig, not as a team model.
 */
package app.chat.view;

import app.guard.model.AdConfig;

import framework.mvp.CommonView;

public interface TeamInfoView extends CommonView {
    void showTeamInfo(AdConfig info);
}
