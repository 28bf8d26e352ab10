/*
 * Assigns the error handler and the Application straight to a LibraryHistoryListPresenter's
 * fields, so those fields must be reachable from this package. Nothing checks for null, and a
 * repeat call overwrites the earlier value.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryHistoryListPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryHistoryListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryHistoryListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
