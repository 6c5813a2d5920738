package app.chat.view;

import app.core.data.model.bean.PacketDetailResponse;

import framework.mvp.CommonView;

/**
 * Receives the whole PacketDetailResponse in one call; there is no partial-update callback.
 */
public interface ProfileView2 extends CommonView {
    void showProfile(PacketDetailResponse profile);
}
