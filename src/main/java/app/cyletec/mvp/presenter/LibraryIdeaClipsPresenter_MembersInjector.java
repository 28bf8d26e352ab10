/*
 * Stores the given error handler and Application directly in a LibraryIdeaClipsPresenter's fields,
 * which must therefore be visible within this package. Null is written as is, and a second call
 * replaces the first value.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryIdeaClipsPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryIdeaClipsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryIdeaClipsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
