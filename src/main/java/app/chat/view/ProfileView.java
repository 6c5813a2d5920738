/*
 * Declares view callbacks to show a whole profile or only its nickname, avatar or signature.
 */
package app.chat.view;

import app.guard.model.ProfileInfo2;
import app.framework.core.mvp.view.base.BaseMvpView;

public interface ProfileView extends BaseMvpView {
    void showProfile(ProfileInfo2 profileInfo);

    void showNickname(String nickname);

    void showAvatar(String avatar);

    void showSignature(String signature);
}
