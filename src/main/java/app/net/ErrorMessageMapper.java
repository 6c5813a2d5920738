/*
 * Turns a throwable from a network call into a user-facing message. The type checks run in a fixed
 * order, the first match wins, and the starting value is the network error text. For unknown host,
 * handshake and timeout errors the device's connectivity decides: offline keeps the network text,
 * online picks the timeout or server text and reports the error through NetworkErrorReporter.
 */
package app.net;

import app.base.common.AppContext;
import app.util.NetworkErrorReporter;
import com.ralrarel.modellib.net.ApiError;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.publicutils.baselibs.utils.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;

public class ErrorMessageMapper {
    public static final String NETWORK_ERROR_MSG = "网络连接异常，请检查您的网络状态";
    public static final String SERVER_ERROR_MSG = "服务器访问异常";
    public static final String UNKNOWN_ERROR_MSG = "未知异常,请稍后重试";
    public static final String PARSE_ERROR_MSG = "数据解析失败";
    public static final String TIMEOUT_ERROR_MSG = "网络连接超时，请检查您的网络状态，稍后重试";

    public static String getErrorMessage(Throwable e) {
        String msg = NETWORK_ERROR_MSG;

        // No-element and cancellation errors give an empty string, so a caller can treat "" as
        // nothing to show.
        if (e instanceof NoSuchElementException || e instanceof CancellationException) {
            // nothing
            msg = "";
        } else if (e instanceof MalformedJsonException || e instanceof JsonSyntaxException) {
            msg = PARSE_ERROR_MSG;
        } else if (e instanceof ApiError) {
            // An ApiError supplies its own message, returned unchanged.
            msg = ((ApiError) e).getMsg();
        } else if (e instanceof ConnectException) {
            // nothing
        } else if (e instanceof UnknownHostException ||
                e instanceof SSLHandshakeException || e instanceof SocketTimeoutException) {
            // Example: a SocketTimeoutException while connected gives the timeout text and one
            // report; the same exception offline gives the network text and no report.
            boolean netOn = NetworkUtil.isConnected(AppContext.getContext());
            if (netOn) {
                if (e instanceof SocketTimeoutException) {
                    msg = TIMEOUT_ERROR_MSG;
                } else {
                    msg = SERVER_ERROR_MSG;
                }
                NetworkErrorReporter.getInstance().report();
            }

        } else {
            // Any other throwable gets the generic unknown text, while ConnectException above
            // keeps the default network text.
            msg = UNKNOWN_ERROR_MSG;
        }

        return msg;
    }
}
