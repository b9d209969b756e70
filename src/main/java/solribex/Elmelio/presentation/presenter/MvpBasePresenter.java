/*
 * Keeps the attached view only through a WeakReference, so the presenter never keeps a view alive.
 * getView returns null before attach, after detach, or once the view is collected, so check
 * isViewAttached first.
 */
package solribex.Elmelio.presentation.presenter;

import java.lang.ref.WeakReference;

import solribex.Elmelio.presentation.view.MvpView;

public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

  private WeakReference<V> viewRef;

  @Override public void attachView(V view) {
    viewRef = new WeakReference<V>(view);
  }

  public V getView() {
    return viewRef == null ? null : viewRef.get();
  }

  public boolean isViewAttached() {
    return viewRef != null && viewRef.get() != null;
  }

  @Override public void detachView(boolean retainInstance) {
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }
  }
}
