/*
 * Static setters that write the error handler or the Application into a field of an already built
 * RankListPresenter. Neither checks for null.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_MembersInjector {

  public static void injectMErrorHandler(RankListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }


  public static void injectMApplication(RankListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
