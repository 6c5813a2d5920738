/*
 * Callbacks for showing or updating an unread count with its text, a titled notice, request and
 * compression failures, and clearing the input.
 */
package app.chat.view;

import framework.mvp.CommonView;

public interface ChatActionView extends CommonView {
    void showUnreadCount(String text, int count);

    void showNotice(String title, String msg);

    void updateUnreadCount(String text, int count);

    void onRequestFailed(String msg);

    void onCompressFailed(String msg);

    void clearInput();
}
