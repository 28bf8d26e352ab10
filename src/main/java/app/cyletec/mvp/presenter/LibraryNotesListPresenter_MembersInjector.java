/*
 * Puts the error handler and the Application into a LibraryNotesListPresenter by plain field
 * assignment, so the fields must be package-visible. Null values pass through unchecked, and
 * calling again overwrites.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryNotesListPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryNotesListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryNotesListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
