/*
 * Assigns Gson, RxErrorHandler and Application values directly to a CharityPointsWayPresenter's
 * fields, so those fields must be visible in this package. Each call replaces the previous value
 * with no null check.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityPointsWayPresenter_MembersInjector {
  public static void injectMGson(CharityPointsWayPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(CharityPointsWayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CharityPointsWayPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
