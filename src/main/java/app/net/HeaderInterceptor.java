/*
 * OkHttp interceptor that sets agent headers on every request, adds user credentials and rewrites
 * the URL for API hosts, then post-processes the response. For the payment page URL it swaps in
 * the target from the url query parameter and drops UID and TOKEN when that target is not an API
 * domain. API responses other than the redirected target are decrypted through RequestHelper and
 * rebuilt with the original content type; responses whose URL contains del_notice also show their
 * body in a toast.
 */
package app.net;

import android.webkit.WebSettings;

import app.base.common.AppContext;
import app.base.common.util.ToastUtil;
import common.logging.core.LogUtil;
import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.util.RequestHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {
    /**
     * 添加一些头部信息
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        final Request.Builder builder = originalRequest.newBuilder();
        HttpUrl url = originalRequest.url();

        // header replaces any UA value, and removeHeader then addHeader leaves exactly one
        // User-Agent, the escaped one from getUserAgent; the result of the trailing build() is
        // discarded and the builder keeps the changes.
        builder
                .header("UA", RequestHelper.getUserAgent())
                .removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent())
                // 公共的head写在这里
                .build();

        // The host test is a substring match, so any host containing one of these names counts as
        // an API host.
        boolean isApiHost = url.host().contains("service.example") || url.host().contains("api.example") || url.host().contains("api.nearby.example");

        UserInfo4 userInfo = ApiRequests.getCurrentUser();
        // Without a logged-in user, or for a host outside the API, no UID or TOKEN headers are sent.
        if (userInfo != null && isApiHost) {
            builder.header("UID", userInfo.getUserId())
                    .header("TOKEN", userInfo.getToken());
        }

        Response originResponse;

        String newUrl = null;
        String acturlUrl = null;
        // 路径替换 -- begin
        if (isApiHost) {
            newUrl = url.toString();

            if (newUrl.contains("https://service.example/pay/web_order.php")) {
                // When the url parameter is absent the payment URL is kept and only its host is
                // replaced below.
                acturlUrl = originalRequest.url().queryParameter("url");

                if (acturlUrl != null) {
                    // replace swaps the payment prefix for the target and keeps any text after it,
                    // such as the query string.
                    newUrl = newUrl.replace("https://service.example/pay/web_order.php", acturlUrl);

                    HttpUrl actualHttpUrl = HttpUrl.parse(acturlUrl);
                    // A target that fails to parse or is outside the API domains gets no UID or
                    // TOKEN headers.
                    if (actualHttpUrl == null || !isApiDomain(actualHttpUrl.host())) {
                        builder.removeHeader("UID")
                                .removeHeader("TOKEN");
                    }
                }
            }

            // replaceFirst reads the original host as a regular expression and replaces its first
            // match in the whole URL string with ApiEndpoints.DOMAIN.
            newUrl = newUrl.replaceFirst(url.host(), ApiEndpoints.DOMAIN);
            builder.url(newUrl);
            LogUtil.log(newUrl);
        }
        // 路径替换 -- end

        originResponse = chain.proceed(builder.build());

        // Decryption is skipped only when a payment target was set and the final request URL
        // contains it; responses from non-API hosts are returned as received.
        if (isApiHost && (acturlUrl == null || !originResponse.request().url().toString().contains(acturlUrl))) {
            ResponseBody responseBody = originResponse.body();
            if (null != responseBody) {
                // bytes() consumes the original body, so the response is rebuilt around a new body
                // holding the decrypted string.
                String responseBodyStr = RequestHelper.decryptBytes(responseBody.bytes());

                MediaType mediaType = responseBody.contentType();
                ResponseBody newResponseBody = ResponseBody.create(mediaType, responseBodyStr);
                originResponse = originResponse.newBuilder().body(newResponseBody).build();
            }
        }

        if (originResponse.request().url().toString().contains("del_notice")) {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the body, so the caller
            // can still read it after the toast.
            String bufferBody = originResponse.peekBody(Long.MAX_VALUE).string();
            ToastUtil.show(bufferBody);
        }

        return originResponse;
    }

    /**
     * Passes an exact match or a subdomain of the service host, or an exact match of the
     * configured domain; unlike the substring test above, a host that merely contains the name
     * fails.
     */
    private static boolean isApiDomain(String host) {
        return host.equals("service.example")
                || host.endsWith(".service.example")
                || host.equals(ApiEndpoints.DOMAIN);
    }

    public static String getUserAgent() {

        String ua;
        try {
            ua = WebSettings.getDefaultUserAgent(AppContext.getContext());
        } catch (Exception e) {
            ua = System.getProperty("http.agent");
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = ua.length(); i < length; i++) {
            char c = ua.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
