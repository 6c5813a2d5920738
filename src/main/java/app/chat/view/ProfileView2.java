package app.chat.view;

import app.guard.model.ProfileData;

import framework.mvp.CommonView;

/**
 * Receives the whole ProfileData in one call; there is no partial-update callback.
 */
public interface ProfileView2 extends CommonView {
    void showProfile(ProfileData profile);
}
