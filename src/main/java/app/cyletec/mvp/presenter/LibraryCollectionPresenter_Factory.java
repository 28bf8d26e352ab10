/*
 * Provides LibraryCollectionPresenter objects to Dagger. The model and view, typed by
 * LibraryCollectionsContract, go to the constructor. Afterwards the RxErrorHandler and Application
 * are assigned as fields through LibraryCollectionPresenter_MembersInjector. The four providers
 * are final and are queried afresh on every get().
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryCollectionsContract;
import app.cyletec.mvp.contract.LibraryCollectionsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryCollectionPresenter_Factory implements Factory<LibraryCollectionPresenter> {
  public final Provider<LibraryCollectionsContract.Model> modelProvider;

  public final Provider<LibraryCollectionsContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Captures the providers without calling them, so nothing is resolved at factory creation.
   */
  public LibraryCollectionPresenter_Factory(
      Provider<LibraryCollectionsContract.Model> modelProvider,
      Provider<LibraryCollectionsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static shortcut to the constructor, taking the same providers in the same order.
   */
  public static LibraryCollectionPresenter_Factory create(
      Provider<LibraryCollectionsContract.Model> modelProvider,
      Provider<LibraryCollectionsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryCollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Construction only; the error handler and Application must still be injected by the caller.
   */
  public static LibraryCollectionPresenter newInstance(LibraryCollectionsContract.Model model,
      LibraryCollectionsContract.View rootView) {
    return new LibraryCollectionPresenter(model, rootView);
  }

  @Override
  public LibraryCollectionPresenter get() {
    // The field writes follow construction, so they are unavailable inside the presenter's
    // constructor.
    LibraryCollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
