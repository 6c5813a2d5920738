/*
 * Reads the roomid query parameter and opens the club apply list for that room through
 * Navigator.openClubApplyList. The id is passed on without any check.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

public class RoomAction extends BaseAction {

    public String roomId;

    public  RoomAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }


    public static RoomAction create(Activity activity, Uri uri) {
        return new RoomAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void perform() {
        Navigator.openClubApplyList(activity,roomId);
    }
}
