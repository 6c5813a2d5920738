/*
 * Reads the roomid query parameter and, when performed, passes it to Navigator.openClubInvite. A
 * missing parameter is passed on as null without a check.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

public class JoinRoomAction extends BaseAction {

    public String roomId;

    public JoinRoomAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static JoinRoomAction create(Activity activity, Uri uri) {
        return new JoinRoomAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void perform() {
        Navigator.openClubInvite(activity, roomId);
    }
}
