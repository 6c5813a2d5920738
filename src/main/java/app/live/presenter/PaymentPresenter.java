package app.live.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralrarel.modellib.net.ApiGenerator;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.live.view.PaymentView;
import app.net.ErrorMessageMapper;
import base.mvp.BasePresenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Loads a pay page (with the referer the pay provider checks) and finds in its answer the link
 * that hands the payment to the WeChat or Alipay app.
 */
public class PaymentPresenter extends BasePresenter<PaymentView> {

    private static final Pattern PAY_LINK = Pattern.compile("(weixin|alipays?)://[^\"'\\s<>]+");

    public void loadPayUrl(String url, String referer, String payMode) {
        // Sends a plain GET, with no extra headers and no body.
        loadPayUrlWithRequest(url, referer, payMode, null, null, null);
    }

    public void loadPayUrlWithRequest(final String url, final String referer, String payMode, final String head,
                                      final String body, final String method) {
        // A null or empty url returns here, so the view gets neither showResult nor clearResult.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        addSubscribe(Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Request.Builder builder = new Request.Builder().url(url);
                if (!TextUtils.isEmpty(referer)) {
                    builder.header("Referer", referer);
                }
                if (!TextUtils.isEmpty(head)) {
                    // head must be a JSON object of string values, and a parse failure throws into
                    // the error consumer. header() replaces any earlier value, so a Referer key
                    // here overrides the referer argument.
                    Map<String, String> headers = ApiGenerator.getGson().fromJson(head, new TypeToken<Map<String, String>>() {
                    }.getType());
                    for (Map.Entry<String, String> h : headers.entrySet()) {
                        builder.header(h.getKey(), h.getValue());
                    }
                }
                // Any method other than GET, such as POST, gets a form-encoded body, which is
                // empty when body is null. A null or empty method keeps the builder's default GET
                // and ignores body.
                if (!TextUtils.isEmpty(method) && !"GET".equalsIgnoreCase(method)) {
                    builder.method(method.toUpperCase(), RequestBody.create(
                            MediaType.parse("application/x-www-form-urlencoded"), body == null ? "" : body));
                }
                Response response = ApiGenerator.retrofit.callFactory().newCall(builder.build()).execute();
                String location = response.header("Location");
                String text = response.body() == null ? "" : response.body().string();
                // A present Location header wins: only it is searched, even if the page text also
                // holds a link.
                Matcher m = PAY_LINK.matcher(location != null ? location : text);
                // Only the first match is returned, and an empty string means no link was found.
                return m.find() ? m.group() : "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String link) {
                // The view may have been detached by the time the io call returns.
                if (mView == null) {
                    return;
                }
                if (TextUtils.isEmpty(link)) {
                    mView.clearResult();
                } else {
                    mView.showResult(link);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                if (mView != null) {
                    mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                    mView.clearResult();
                }
            }
        }));
    }
}
