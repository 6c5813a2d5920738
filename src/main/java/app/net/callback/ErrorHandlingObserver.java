/*
 * Disposable subscriber that forwards items to onSafeNext only while it is still subscribed.
 * Errors become a mapped message that, by default, is only logged.
 */
package app.net.callback;

import app.net.ErrorMessageMapper;

import common.logging.core.LogUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public class ErrorHandlingObserver<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        String message = ErrorMessageMapper.getErrorMessage(e);
        onError(message);
    }

    @Override
    public void onNext(T t) {
        // Once disposed, an item that is still in flight is dropped, so onSafeNext never runs
        // after disposal.
        if (this.isDisposed()) {
            return;
        }
        onSafeNext(t);
    }

    /**
     * Default handling of the mapped message. Subclasses override this to show it.
     */
    public void onError(String message) {
        LogUtil.log(message);
    }

    public void onSafeNext(T t) {

    }

    @Override
    public void onComplete() {

    }

}
