/*
 * Reactive Streams subscriber base that ignores items and completion and turns any error into a
 * readable message passed to showError.
 */
package app.net.callback;

import app.net.ErrorMessageMapper;

import io.reactivex.subscribers.DefaultSubscriber;

public abstract class ErrorCallbackObserver<T> extends DefaultSubscriber<T> {

    /**
     * ErrorMessageMapper converts the throwable, for example an ApiError, into text before
     * showError is called.
     */
    @Override
    public void onError(Throwable e) {
        String error = ErrorMessageMapper.getErrorMessage(e);
        showError(error);
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }

    public abstract void showError(String error);

}
