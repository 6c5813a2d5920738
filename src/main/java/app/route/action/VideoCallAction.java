/*
 * Reads the userid query parameter and places a video call to that user through
 * CallHelper.placeCall with AVChatType.VIDEO. A missing parameter is passed on as null.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.session.CallHelper;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class VideoCallAction extends BaseAction {

    public String userId;

    public VideoCallAction(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
    }


    public static VideoCallAction create(Activity activity, Uri uri) {
        return new VideoCallAction(activity, uri.getQueryParameter("userid"));
    }

    @Override
    public void perform() {
        CallHelper.placeCall(activity, userId, AVChatType.VIDEO);
    }
}
