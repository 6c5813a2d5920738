/*
 * Defines the common shape of every route action: each subclass keeps the Activity it was built
 * with and gets its inputs from a constructor or a static create factory, often from the query
 * parameters of a Uri. The subclass does its work only when perform is called. Building an action
 * has no side effects apart from what a constructor sets up, so an action can be created first and
 * performed later. The string constants are route keys, and this class does not map them to
 * subclasses.
 */
package app.route.action;

import android.app.Activity;

public abstract class BaseAction {

     /**
      * Route keys naming the kinds of action, kept as public constants for callers to compare
      * against; nothing in this class reads them.
      */
     public static final String VIEW_INVITE = "view_invite";
     public static final String CHOOSE_CLUB = "choose_club";
     public static final String CLUB_INVITE = "club_invite";
     public static final String CLUB_APPLY_LIST = "club_apply_list";
     public static final String FAST_AV = "fast_av";
     public static final String OPEN_BOX = "open_box";
     public static final String FISH_GAME = "fish_game";
     public static final String NOBILITY = "nobility";
     public static final String SYSNOTICE = "sysnotice";
     public static final String SETSKIN = "setskin";
     public static final String MYPHOTOS = "myphotos";
     public static final String MYBLOG = "myblog";
     public static final String MEEDIT = "meedit";
     public static final String REALNAME = "realname";
     public static final String LOGOUT = "logout";
     public static final String USERINFO = "userinfo";
     public static final String CHECKOUT = "checkout";
     public static final String WEBVIEW = "webview";
     public static final String GOTO = "goto";
     public static final String VIDEOCALL = "videocall";
     public static final String SENDMSG = "sendmsg";
     public static final String SETTING = "setting";
     public static final String FEEDBACK = "feedback";
     public static final String SETINFO = "setinfo";
     public static final String VIDEOVERIFY = "videoverify";
     public static final String PAYMENT = "payment";
     public static final String VIDEOPLAYER = "videoplayer";
     public static final String GUARD = "guard";
     public static final String SHARE = "share";
     public static final String CLOSE = "close";
     public static final String ADDBLOG = "addblog";
     public static final String SENDGROUPMSG = "sendgroupmsg";
     public static final String LIVEJOINROOM = "livejoinroom";
     public static final String MAKEPAYMENT = "makepayment";
     public static final String NIM_LOG_UPLOAD = "nim_log_upload";
     public static final String CLOSEPOPUP = "closepopup";
     public static final String GETPACKETDETAILS = "getpacketdetails";
     public static final String PERSONAL_INFO_DIALOG = "personal_info_dialog";
     public static final String CLUB_LIST = "club_list";
     public static final String CLUB = "club";

     /**
      * Public and mutable. Subclasses use it as the Context for Intents and navigation, and some
      * cast or finish it, so it must be the screen the action runs on. Only some actions check it
      * for null or finishing, among them CloseActivityAction, PaymentAction.showResult and
      * UserInfoAction.
      */
     public Activity activity;

     public BaseAction(Activity activity) {
         this.activity = activity;
     }

    /**
     * Runs the action. Several implementations start network requests whose replies arrive later,
     * so returning from perform does not mean the work is complete.
     */
    public abstract void perform();

}
