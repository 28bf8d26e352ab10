/*
 * Writes RxErrorHandler and Application values directly into a ForgotPwdPresenter's fields, so
 * those fields need package visibility. Later calls overwrite earlier values without a null check.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgotPwdPresenter_MembersInjector {
  public static void injectMErrorHandler(ForgotPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ForgotPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
