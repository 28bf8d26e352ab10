/*
 * Builds LibraryHistoryListPresenter objects for the dependency-injection graph from four
 * providers held in final fields. get() takes a model and a view from their providers and passes
 * them to the constructor through newInstance. It then hands the error handler and the Application
 * to LibraryHistoryListPresenter_MembersInjector, which writes them into the presenter's fields.
 * That field step runs only after the constructor returns, so the constructor cannot rely on those
 * two fields. create() is the static way to bundle the four providers into a factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryHistoryListContract;
import app.cyletec.mvp.contract.LibraryHistoryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryHistoryListPresenter_Factory implements Factory<LibraryHistoryListPresenter> {
  public final Provider<LibraryHistoryListContract.Model> modelProvider;

  public final Provider<LibraryHistoryListContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryHistoryListPresenter_Factory(
      Provider<LibraryHistoryListContract.Model> modelProvider,
      Provider<LibraryHistoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryHistoryListPresenter get() {
    // Every call builds a new presenter and asks each provider again; this class caches nothing
    // between calls.
    LibraryHistoryListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryHistoryListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryHistoryListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryHistoryListPresenter_Factory create(
      Provider<LibraryHistoryListContract.Model> modelProvider,
      Provider<LibraryHistoryListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryHistoryListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so a caller using it directly must set
   * mErrorHandler and mApplication itself.
   */
  public static LibraryHistoryListPresenter newInstance(LibraryHistoryListContract.Model model,
      LibraryHistoryListContract.View rootView) {
    return new LibraryHistoryListPresenter(model, rootView);
  }
}
