package base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the view (mView) while attached and the requests started through
 * addSubscribe, which detachView() cancels.
 */
public class BasePresenter<V> {

    public V mView;
    private CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        attachView(view);
    }

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        disposables.dispose();
        disposables = new CompositeDisposable();
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }
}
