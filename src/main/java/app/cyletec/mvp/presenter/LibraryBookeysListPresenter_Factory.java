/*
 * Produces LibraryBookeysListPresenter objects for Dagger. Unlike the presenters that also take a
 * Gson, this one receives only an RxErrorHandler and an Application by field injection. Those two
 * fields are set after the constructor has taken the model and view. Each get() call queries all
 * four providers again and returns a new presenter.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryBookeysListContract;
import app.cyletec.mvp.contract.LibraryBookeysListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryBookeysListPresenter_Factory implements Factory<LibraryBookeysListPresenter> {
  public final Provider<LibraryBookeysListContract.Model> modelProvider;

  public final Provider<LibraryBookeysListContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Holds the four providers without resolving them; resolution is deferred to get().
   */
  public LibraryBookeysListPresenter_Factory(
      Provider<LibraryBookeysListContract.Model> modelProvider,
      Provider<LibraryBookeysListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static LibraryBookeysListPresenter_Factory create(
      Provider<LibraryBookeysListContract.Model> modelProvider,
      Provider<LibraryBookeysListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryBookeysListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Only constructs the presenter; the error handler and Application fields are left for the
   * caller to inject.
   */
  public static LibraryBookeysListPresenter newInstance(LibraryBookeysListContract.Model model,
      LibraryBookeysListContract.View rootView) {
    return new LibraryBookeysListPresenter(model, rootView);
  }

  @Override
  public LibraryBookeysListPresenter get() {
    // The fields are assigned after construction, so the presenter's constructor cannot rely on
    // them.
    LibraryBookeysListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryBookeysListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryBookeysListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
