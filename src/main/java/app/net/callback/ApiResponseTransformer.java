/*
 * Turns a Single of ApiResponse envelopes into a Single of the bare payload: work runs on the IO
 * scheduler and results arrive on the Android main thread. ErrorResponseMapper checks the reply
 * code. Code 0 emits data. Code 301 logs in again with the stored user's uid and login key, then
 * re-subscribes to the original upstream through the same transformer. Codes 202, 207 and 303
 * first post a Message to ErrorMessageBus. Every nonzero code that is not retried ends as an
 * ApiError carrying the code and info.
 */
package app.net.callback;

import android.os.Message;
import android.text.TextUtils;

import app.api.ApiRequests;
import app.guard.model.UserInfo4;

import com.ralrarel.modellib.data.model.ErrorButtonInfo;
import com.ralrarel.modellib.net.ApiError;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ApiResponseTransformer<T> implements SingleTransformer<ApiResponse<T>, T> {

    /**
     * Shared cache of transformers filled by getInstance, one per Type key. It is a plain HashMap
     * with no locking.
     */
    public static Map<Type, ApiResponseTransformer> instances = new HashMap<>();

    @Override
    public SingleSource<T> apply(Single<ApiResponse<T>> upstream) {
        // subscribeOn moves the request to the IO scheduler. observeOn delivers both the payload
        // and any ApiError on the main thread, so callers can touch views directly.
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap((Function) new ErrorResponseMapper(this, upstream))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private class ErrorResponseMapper implements Function<ApiResponse, SingleSource> {
        private final ApiResponseTransformer transformer;
        private final Single upstream;

        public ErrorResponseMapper(ApiResponseTransformer transformer, Single upstream) {
            this.transformer = transformer;
            this.upstream = upstream;
        }

        @Override
        public SingleSource apply(@io.reactivex.annotations.NonNull ApiResponse result) throws Exception {
            int code = result.code;
            // Code 0 is the only success path. A reply with code 0 and no data field leaves data
            // null.
            if (code == 0) {
                return Single.just(result.data);
            }

            switch (code) {
                // On 301 the request is replayed after a fresh login. If the retried call returns
                // 301 again, it takes this same path again.
                case 301:
                    // log in again with the stored user, then retry the request
                    UserInfo4 user = ApiRequests.getCurrentUser();
                    // With no stored user there is nothing to log in with, so the 301 is reported
                    // as a plain ApiError.
                    if (user == null) {
                        throw new ApiError(code, result.info);
                    }
                    return ApiRequests.loginAndSave(user.getUid(), user.getLoginKey())
                            .flatMap((Function) new RetryAfterRefreshMapper(this));

                // All three codes share one Message, with message.what holding the code. Only obj
                // differs: the whole response for 303, an ErrorButtonInfo for 202, and the
                // ErrorDialogInfo for 207.
                case 207:
                case 202:
                case 303:

                    // forward the error to the registered handler before failing
                    Message message = new Message();
                    message.what = code;
                    message.obj = result; // 303 carries no payload; the handler skips a null obj
                    if (code == 202) {
                        ErrorButtonInfo buttonInfo = new ErrorButtonInfo();
                        buttonInfo.content = result.content;
                        buttonInfo.button = result.button;
                        message.obj = buttonInfo;
                    }
                    // For 207 an empty status inside data_err is filled from the top-level status
                    // before the dialog info is sent.
                    if (code == 207) {
                        if (TextUtils.isEmpty(result.dataError.status)) {
                            result.dataError.status = result.status;
                        }
                        message.obj = result.dataError;
                    }

                    if (ErrorMessageBus.getHandler() != null) {
                        ErrorMessageBus.post(message);
                    }

                    // The handler only receives a notice. The stream still fails, so the
                    // subscriber's onError runs as well.
                    throw new ApiError(code, result.info);
            }

            // Any other nonzero code, such as 500, fails with ApiError(code, info) and posts
            // nothing.
            throw new ApiError(code, result.info);
        }

        private class RetryAfterRefreshMapper implements Function<UserInfo4, SingleSource> {
            private final ErrorResponseMapper mapper;

            public RetryAfterRefreshMapper(ErrorResponseMapper mapper) {
                this.mapper = mapper;
            }

            @Override
            public SingleSource apply(UserInfo4 user) throws Exception {
                // Re-subscribing to the stored upstream repeats the original request. Composing it
                // with the same transformer restores the schedulers and code checks for the retry.
                return mapper.upstream.compose((SingleTransformer)mapper.transformer);
            }
        }
    }

    /**
     * Returns the cached transformer for the Type, creating and storing one on first use. The type
     * parameter R is not checked against the key, so it is whatever the caller asks for.
     */
    public static <R> ApiResponseTransformer<R> getInstance(final Type type) {
        ApiResponseTransformer<R> instance = instances.get(type);
        if (instance == null) {
            instance = new ApiResponseTransformer<>();
            instances.put(type, instance);
        }
        return instance;
    }

}
