/*
 * Creates LibraryNotesListPresenter objects wired to LibraryNotesContract's model and view. The
 * four providers are kept in final fields and read only inside get(). There the model and view go
 * to the constructor by way of newInstance. Afterwards, LibraryNotesListPresenter_MembersInjector
 * sets the error handler and the Application on the new object. Since those two fields are written
 * after construction, the constructor must not depend on them. create() offers a static way to
 * assemble the factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryNotesContract;
import app.cyletec.mvp.contract.LibraryNotesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryNotesListPresenter_Factory implements Factory<LibraryNotesListPresenter> {
  public final Provider<LibraryNotesContract.Model> modelProvider;

  public final Provider<LibraryNotesContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryNotesListPresenter_Factory(Provider<LibraryNotesContract.Model> modelProvider,
      Provider<LibraryNotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryNotesListPresenter get() {
    // Each invocation yields a distinct presenter and pulls a value from every provider anew.
    LibraryNotesListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryNotesListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryNotesListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryNotesListPresenter_Factory create(
      Provider<LibraryNotesContract.Model> modelProvider,
      Provider<LibraryNotesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LibraryNotesListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Useful for building the presenter by hand, but it performs no field injection, so
   * mErrorHandler and mApplication remain unset until assigned separately.
   */
  public static LibraryNotesListPresenter newInstance(LibraryNotesContract.Model model,
      LibraryNotesContract.View rootView) {
    return new LibraryNotesListPresenter(model, rootView);
  }
}
