/*
 * SingleObserver base that keeps its Disposable, ignores the success value by default, and hands
 * errors to onError(String) after mapping them to text.
 */
package app.net.callback;

import app.net.ErrorMessageMapper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class ErrorSubscriber<T> implements SingleObserver<T> {

    /**
     * Set in onSubscribe. Callers can dispose through it to cancel the request.
     */
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(T value) {

    }

    /**
     * Overload: this receives the Throwable, and the abstract onError(String) receives the message
     * produced from it.
     */
    @Override
    public void onError(Throwable e) {
        String error = ErrorMessageMapper.getErrorMessage(e);
        onError(error);
    }

    public abstract void onError(String error);


}
