/*
 * Produces LibraryIdeaClipsPresenter instances from four stored providers. get() draws a model and
 * a view and builds the presenter through newInstance. It then calls
 * LibraryIdeaClipsPresenter_MembersInjector to fill mErrorHandler and mApplication. The order
 * matters: the constructor finishes before either field is written, so code in the constructor
 * sees neither injected value. create() is a static shortcut that wraps the same four providers in
 * a new factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryIdeaClipsContract;
import app.cyletec.mvp.contract.LibraryIdeaClipsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryIdeaClipsPresenter_Factory implements Factory<LibraryIdeaClipsPresenter> {
  public final Provider<LibraryIdeaClipsContract.Model> modelProvider;

  public final Provider<LibraryIdeaClipsContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryIdeaClipsPresenter_Factory(Provider<LibraryIdeaClipsContract.Model> modelProvider,
      Provider<LibraryIdeaClipsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryIdeaClipsPresenter get() {
    // A fresh presenter comes out of each call, and every provider is queried again; reuse of
    // objects, if any, comes from the providers, not from here.
    LibraryIdeaClipsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryIdeaClipsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryIdeaClipsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryIdeaClipsPresenter_Factory create(
      Provider<LibraryIdeaClipsContract.Model> modelProvider,
      Provider<LibraryIdeaClipsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryIdeaClipsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the returned presenter still lacks its error handler and Application until
   * someone injects them.
   */
  public static LibraryIdeaClipsPresenter newInstance(LibraryIdeaClipsContract.Model model,
      LibraryIdeaClipsContract.View rootView) {
    return new LibraryIdeaClipsPresenter(model, rootView);
  }
}
