package app.net.callback;

import app.net.ErrorMessageMapper;

import w.b.z0.a_2;

/**
 * Errors reach showError already mapped to text. Values are ignored unless onNext is overridden.
 */
public abstract class ErrorCallbackObserver<T> extends a_2<T> {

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
