/*
 * Declares an empty presenter on the raw BasePresenter type, with no behaviour of its own.
 */
package app.live.presenter;

import base.mvp.BasePresenter;

public class DefaultChatPresenter extends BasePresenter {
}
