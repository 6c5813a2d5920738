/*
 * Declares three no-argument callbacks for cancelling, refusing or accepting a call invite.
 */
package com.netease.nim.quick.callback;

public interface AvPreCallback {

    void cancelCall();

    void refuseInvite();

    void acceptInvite();


}
