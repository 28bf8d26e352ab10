/*
 * Writes an RxErrorHandler and an Application into an existing BkSearchPresenter's fields. The
 * factory calls these setters after construction.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BkSearchPresenter_MembersInjector {
  public static void injectMErrorHandler(BkSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BkSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
