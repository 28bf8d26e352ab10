/*
 * Creates LibraryHighlightsPresenter objects for Dagger. The model and view are supplied to the
 * constructor. The RxErrorHandler and Application are then written as fields by
 * LibraryHighlightsPresenter_MembersInjector. No state is shared between calls except the four
 * final providers, so each get() yields a new presenter.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryHighlightsContract;
import app.cyletec.mvp.contract.LibraryHighlightsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryHighlightsPresenter_Factory implements Factory<LibraryHighlightsPresenter> {
  public final Provider<LibraryHighlightsContract.Model> modelProvider;

  public final Provider<LibraryHighlightsContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Only records the providers; any failure in them appears later, during get().
   */
  public LibraryHighlightsPresenter_Factory(
      Provider<LibraryHighlightsContract.Model> modelProvider,
      Provider<LibraryHighlightsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameters.
   */
  public static LibraryHighlightsPresenter_Factory create(
      Provider<LibraryHighlightsContract.Model> modelProvider,
      Provider<LibraryHighlightsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryHighlightsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; without the follow-up injections, the error handler and
   * Application fields stay unset.
   */
  public static LibraryHighlightsPresenter newInstance(LibraryHighlightsContract.Model model,
      LibraryHighlightsContract.View rootView) {
    return new LibraryHighlightsPresenter(model, rootView);
  }

  @Override
  public LibraryHighlightsPresenter get() {
    // Construction precedes the two field writes, so the presenter's constructor cannot use them.
    LibraryHighlightsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryHighlightsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryHighlightsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
