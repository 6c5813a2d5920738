/*
 * Shows a NIM Team, and takes a member action for one TeamMember from the app's own model.
 */
package app.chat.view;

import com.netease.nimlib.sdk.team.model.Team;

import app.guard.model.im.TeamMember;
import framework.mvp.CommonView;

public interface TeamMemberView extends CommonView {
    void showTeam(Team team);

    void showMemberAction(TeamMember member);
}
