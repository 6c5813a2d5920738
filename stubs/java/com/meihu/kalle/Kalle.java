// Stand-in for Kalle as bundled in the MeiHu beauty SDK (not served): GET/POST (form) requests run on a
// worker thread with OkHttp; the answer body is handed to the callback on the main thread as a String.
package com.meihu.kalle;

import android.os.Handler;
import android.os.Looper;

import com.meihu.kalle.simple.SimpleCallback;
import com.meihu.kalle.simple.SimpleResponse;
import com.meihu.kalle.simple.cache.CacheMode;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Kalle {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Kalle() {
    }

    public static Api get(String url) {
        return new Api(url, false);
    }

    public static Api post(String url) {
        return new Api(url, true);
    }

    public static class Api {
        private final String url;
        private final boolean post;
        private Params params = Params.newBuilder().build();

        Api(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        public Api setParams(Params params) {
            this.params = params;
            return this;
        }

        /** No cache is kept, so every mode reads the network. */
        public Api cacheMode(CacheMode cacheMode) {
            return this;
        }

        /** Only String answers are supported (the type every caller asks for). */
        @SuppressWarnings("unchecked")
        public <S> void perform(final SimpleCallback<S> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Runnable result;
                    try {
                        Response response = CLIENT.newCall(buildRequest()).execute();
                        final int code = response.code();
                        final String body = response.body() == null ? null : response.body().string();
                        final boolean ok = code >= 200 && code < 300;
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(new SimpleResponse<S, String>(code, ok ? (S) body : null, ok ? null : body));
                            }
                        };
                    } catch (final Exception e) {
                        result = new Runnable() {
                            @Override
                            public void run() {
                                callback.onException(e);
                            }
                        };
                    }
                    final Runnable answer = result;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            answer.run();
                            callback.onEnd();
                        }
                    });
                }
            }).start();
        }

        private Request buildRequest() {
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (String[] pair : params.pairs) {
                    form.add(pair[0], pair[1]);
                }
                return new Request.Builder().url(url).post(form.build()).build();
            }
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (String[] pair : params.pairs) {
                query.addQueryParameter(pair[0], pair[1]);
            }
            return new Request.Builder().url(query.build()).build();
        }
    }
}
