/*
 * Writes the RxErrorHandler and Application directly into a LibraryHighlightsPresenter's fields,
 * replacing prior values and passing null through unchecked.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryHighlightsPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryHighlightsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryHighlightsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
