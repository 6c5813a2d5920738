/*
 * Reads the packetsid query parameter (note the plural spelling) and opens the red packet detail
 * screen for it through Navigator.openRedPacketDetail. A missing parameter is passed on as null.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

public class RedPacketDetailAction extends BaseAction {

    public String packetId;

    public RedPacketDetailAction(Activity activity, String packetId) {
        super(activity);
        this.packetId = packetId;
    }

    public static RedPacketDetailAction create(Activity activity, Uri uri) {
        return new RedPacketDetailAction(activity, uri.getQueryParameter("packetsid"));
    }

    @Override
    public void perform() {
        Navigator.openRedPacketDetail(activity,packetId);
    }
}
