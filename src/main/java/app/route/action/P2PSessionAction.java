/*
 * Reads the userid query parameter and starts a one-to-one chat with that account through
 * NimUIKit.startP2PSession. A missing parameter is passed on as null.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

public class P2PSessionAction extends BaseAction {

    public String userId;

    public P2PSessionAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }

    public static P2PSessionAction create(Activity activity, Uri uri) {
        return new P2PSessionAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void perform() {
        NimUIKit.startP2PSession(activity, userId);
    }
}
