/*
 * Shows information about the user named in the userid query parameter, and the type of the
 * hosting activity decides how. A team chat screen shows its personal info dialog, a
 * BaseTeamActivity shows its tip, and any other screen opens friend details through Navigator.
 * Nothing happens when the activity is null or finishing.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.navigation.Navigator;

import com.ralrarel.explainapp.module.club.activity.BaseTeamActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

public class UserInfoAction extends BaseAction {

    public String userId;

    public UserInfoAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static UserInfoAction create(Activity activity, Uri uri) {
        return new UserInfoAction(activity, uri.getQueryParameter("userid"));
    }


    @Override
    public void perform() {
        if (activity != null && !activity.isFinishing()) {
            // The instanceof checks run in order, and the first match wins if a screen extends
            // more than one of these types.
            if (activity instanceof TeamMessageActivity) {
                ((TeamMessageActivity) activity).showPersonalInfoDialog(userId);
            } else if (activity instanceof BaseTeamActivity) {
                ((BaseTeamActivity) activity).showTip(userId);
            } else if (activity instanceof P2PMessageActivity) {
                // In a one-to-one chat, a user other than the chat partner returned by getFId
                // opens the P2P variant of the details screen; the partner gets the plain one.
                if(!((P2PMessageActivity) activity).getFId().equals(userId)){
                    Navigator.openFriendDetailsP2p(this.activity, userId, false);
                    return;
                }
                Navigator.openFriendDetails(this.activity, userId);
            } else {
                Navigator.openFriendDetails(activity, userId);
            }
        }
    }
}
