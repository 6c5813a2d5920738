/*
 * Turns an action string into app behaviour. handle is the entry point: it gives the string to
 * dispatch, and only when dispatch declines does it open the string in the in-app browser, and
 * then only if it starts with http. dispatch parses the string as a Uri and rejects web and
 * scheme-less addresses. It then matches the host against the commands that need no action object
 * (runDirect) and, failing that, against the ones that build a BaseAction (create), which it runs
 * at once. Nothing is kept between calls.
 */
package app.navigation;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrarel.explainapp.service.NimLogUploadService;
import com.ralrarel.explainapp.tag.action.ShareAction;

import app.route.action.BaseAction;
import app.route.action.BeautySetAction;
import app.route.action.CloseActivityAction;
import app.route.action.CloseFastChargeAction;
import app.route.action.ClubInviteResponseAction;
import app.route.action.EditUserInfoAction;
import app.route.action.JoinRoomAction;
import app.route.action.LiveVideoRequestAction;
import app.route.action.ManagePhotosAction;
import app.route.action.MyBlogAction;
import app.route.action.NoOpUrlAction;
import app.route.action.OpenBrowserAction;
import app.route.action.OpenHomeTabAction;
import app.route.action.OpenMessageListAction;
import app.route.action.OpenPaymentAction;
import app.route.action.OpenRoomAction;
import app.route.action.OpenSettingAction;
import app.route.action.P2PSessionAction;
import app.route.action.PaymentAction;
import app.route.action.RedPacketDetailAction;
import app.route.action.RoomAction;
import app.route.action.ShoppingCartAction;
import app.route.action.TeamSessionAction;
import app.route.action.UserInfoAction;
import app.route.action.VideoCallAction;
import app.route.action.ViewInviteAction;
import app.session.AuthHelper;
import common.app.base.action.ActionHandler;

/**
 * Runs the app's action commands. A command is a url whose host names the action
 * (for example {@code app://userinfo?userid=1001}); its query holds the action's parameters.
 * Web addresses open in the app's browser.
 */
public class ModuleBridge implements ActionHandler {

    @Override
    public void handle(Activity activity, String action) {
        if (activity == null || TextUtils.isEmpty(action) || dispatch(activity, action)) {
            return;
        }
        if (action.startsWith("http")) {
            // The browser opens with no title and with the header flag set.
            Navigator.openBrowser(activity, action, null, true);
        }
    }

    /**
     * @return true when the url was a command this bridge knows and it has been run
     */
    public boolean dispatch(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // The host is the command name, so a url without one cannot be matched. Checking for null
        // here also keeps the String switches below from throwing NullPointerException on a null
        // selector.
        if (uri.getScheme() == null || uri.getScheme().startsWith("http") || uri.getHost() == null) {
            return false;
        }
        // runDirect is tried first, so a command listed there is never turned into an action
        // object by create.
        if (runDirect(activity, uri.getHost())) {
            return true;
        }
        // The whole Uri goes to the action so it can read its own query parameters. For example, a
        // url whose host is BaseAction.USERINFO and whose query is userid=1001 reaches
        // UserInfoAction.create with that query intact.
        BaseAction action = create(activity, uri.getHost(), uri);
        if (action == null) {
            return false;
        }
        // The true result only says that a matching action existed; what perform does with missing
        // or bad parameters is left to the action.
        action.perform();
        return true;
    }

    /**
     * Commands that open a screen or a service without an action class.
     */
    private boolean runDirect(Activity activity, String command) {
        // Each case opens its screen or service directly and reports true; an unknown host returns
        // false so that dispatch goes on to create.
        switch (command) {
            case BaseAction.FEEDBACK:
                Navigator.openFeedback(activity);
                return true;
            case BaseAction.FAST_AV:
                Navigator.openFastVideo(activity, null, null);
                return true;
            case BaseAction.LOGOUT:
                AuthHelper.logout(0);
                return true;
            case BaseAction.NIM_LOG_UPLOAD:
                NimLogUploadService.start(activity);
                return true;
            default:
                return false;
        }
    }

    private BaseAction create(Activity activity, String command, Uri uri) {
        // Maps each command to the factory of its action, and several commands share one: CLOSE
        // and CLOSEPOPUP, VIDEOVERIFY and REALNAME, CLUB_LIST and CLUB, USERINFO and
        // PERSONAL_INFO_DIALOG. The case labels decide the target, not how alike the names are. An
        // unknown command returns null, so dispatch reports false.
        switch (command) {
            case BaseAction.SETSKIN:
                return BeautySetAction.create(activity);
            case BaseAction.CLOSE:
            case BaseAction.CLOSEPOPUP:
                return CloseActivityAction.create(activity);
            case BaseAction.MAKEPAYMENT:
                return CloseFastChargeAction.create(activity);
            case BaseAction.CHOOSE_CLUB:
                return ClubInviteResponseAction.create(activity, uri);
            case BaseAction.SETINFO:
                return EditUserInfoAction.create(activity);
            case BaseAction.CLUB_INVITE:
                return JoinRoomAction.create(activity, uri);
            case BaseAction.VIDEOVERIFY:
            case BaseAction.REALNAME:
                return LiveVideoRequestAction.create(activity);
            case BaseAction.MYPHOTOS:
                return ManagePhotosAction.create(activity);
            case BaseAction.MYBLOG:
                return MyBlogAction.create(activity);
            case BaseAction.GOTO:
                return NoOpUrlAction.create(activity, uri);
            case BaseAction.WEBVIEW:
                return OpenBrowserAction.create(activity, uri);
            case BaseAction.ADDBLOG:
                return OpenHomeTabAction.create(activity);
            case BaseAction.CLUB_LIST:
            case BaseAction.CLUB:
                return OpenMessageListAction.create(activity);
            case BaseAction.SETTING:
                return OpenPaymentAction.create(activity, uri);
            case BaseAction.LIVEJOINROOM:
                return OpenRoomAction.create(activity, uri);
            case BaseAction.MEEDIT:
                return OpenSettingAction.create(activity);
            case BaseAction.SENDMSG:
                return P2PSessionAction.create(activity, uri);
            case BaseAction.PAYMENT:
                return PaymentAction.create(activity, uri);
            case BaseAction.GETPACKETDETAILS:
                return RedPacketDetailAction.create(activity, uri);
            case BaseAction.CLUB_APPLY_LIST:
                return RoomAction.create(activity, uri);
            case BaseAction.CHECKOUT:
                return ShoppingCartAction.create(activity, uri);
            case BaseAction.SENDGROUPMSG:
                return TeamSessionAction.create(activity, uri);
            case BaseAction.USERINFO:
            case BaseAction.PERSONAL_INFO_DIALOG:
                return UserInfoAction.create(activity, uri);
            case BaseAction.VIDEOCALL:
                return VideoCallAction.create(activity, uri);
            case BaseAction.VIEW_INVITE:
                return ViewInviteAction.create(activity, uri);
            case BaseAction.SHARE:
                return ShareAction.fromUri(activity, uri);
            default:
                return null;
        }
    }
}
