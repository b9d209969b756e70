/*
 * Contract for presenters bound to an MvpView: attach when the view appears, detach when it goes
 * away.
 */
package solribex.Elmelio.presentation.presenter;

import solribex.Elmelio.presentation.view.MvpView;

public interface MvpPresenter<V extends MvpView> {

  void attachView(V view);

  void detachView(boolean retainInstance);

}
