package app.net.callback;

import app.net.ErrorMessageMapper;

import w.b.g0_2;
import w.b.n0.b_2;

public abstract class ErrorSubscriber<T> implements g0_2<T> {

    /**
     * Set in onSubscribe and null before it. Keep it to dispose the subscription later.
     */
    public b_2 disposable;

    @Override
    public void onSubscribe(b_2 d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(T value) {

    }

    @Override
    public void onError(Throwable e) {
        String error = ErrorMessageMapper.getErrorMessage(e);
        onError(error);
    }

    public abstract void onError(String error);


}
