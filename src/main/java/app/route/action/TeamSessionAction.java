/*
 * Reads the roomid query parameter and opens the team chat session for that id through
 * SessionHelper.startTeamSession, passing null as the third argument. A missing parameter is
 * passed on as null.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.demo.session.SessionHelper;

public class TeamSessionAction extends BaseAction {

    public String roomId;

    public TeamSessionAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static TeamSessionAction create(Activity activity, Uri uri) {
        return new TeamSessionAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void perform() {
        SessionHelper.startTeamSession(activity, roomId, null);

    }
}
