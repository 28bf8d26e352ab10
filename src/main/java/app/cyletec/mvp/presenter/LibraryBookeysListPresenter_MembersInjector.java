/*
 * Assigns the RxErrorHandler and Application into a LibraryBookeysListPresenter by direct field
 * writes, overwriting earlier values and passing null through unchanged.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryBookeysListPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryBookeysListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryBookeysListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
