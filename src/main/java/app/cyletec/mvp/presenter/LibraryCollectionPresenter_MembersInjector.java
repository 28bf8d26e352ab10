/*
 * Sets the RxErrorHandler and Application fields of a LibraryCollectionPresenter by plain
 * assignment, overwriting earlier values and accepting null.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryCollectionPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryCollectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryCollectionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
