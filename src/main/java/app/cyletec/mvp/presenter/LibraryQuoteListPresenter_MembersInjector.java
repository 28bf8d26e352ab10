/*
 * Sets a LibraryQuoteListPresenter's error handler and Application fields by direct assignment, so
 * they must be visible in this package. It does not reject null, and a later call overwrites the
 * field.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryQuoteListPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryQuoteListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryQuoteListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
