package common.app.ui.mvp.view;

import app.chat.view.GiftView;

/** The friend video viewer: the friend's profile arrives through showCategory. */
public interface FriendInfoView extends GiftView {

    /** Leaves the viewer for the friend's details. */
    void openDetail();
}
