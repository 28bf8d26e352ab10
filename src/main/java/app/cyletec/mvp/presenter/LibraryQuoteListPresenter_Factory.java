/*
 * Supplies LibraryQuoteListPresenter instances, pairing a LibraryQuotesContract model and view
 * with an error handler and the Application. get() first builds the presenter from the model and
 * view through newInstance. It then lets LibraryQuoteListPresenter_MembersInjector write the other
 * two values into its fields. Those fields are empty while the constructor runs, because injection
 * happens only after construction completes. create() is the static entry point that packages the
 * four providers into a factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryQuotesContract;
import app.cyletec.mvp.contract.LibraryQuotesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryQuoteListPresenter_Factory implements Factory<LibraryQuoteListPresenter> {
  public final Provider<LibraryQuotesContract.Model> modelProvider;

  public final Provider<LibraryQuotesContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryQuoteListPresenter_Factory(Provider<LibraryQuotesContract.Model> modelProvider,
      Provider<LibraryQuotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryQuoteListPresenter get() {
    // No instance is kept: each call constructs a new presenter and requests new values from all
    // four providers.
    LibraryQuoteListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryQuoteListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryQuoteListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryQuoteListPresenter_Factory create(
      Provider<LibraryQuotesContract.Model> modelProvider,
      Provider<LibraryQuotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryQuoteListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Performs construction alone; a presenter made here has neither error handler nor Application
   * until they are injected or set by the caller.
   */
  public static LibraryQuoteListPresenter newInstance(LibraryQuotesContract.Model model,
      LibraryQuotesContract.View rootView) {
    return new LibraryQuoteListPresenter(model, rootView);
  }
}
