// Stand-in for a phone maker's push SDK (OPPO/OnePlus HeyTap push client, not served): its answer callback.
package common.vendor.push.client.callback;

/**
 * Answers of the vendor push client. A code of 0 means success.
 */
public interface PushCallback {
    void onRegister(int code, String regInfo);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);
}
