/*
 * Static setters that assign Gson, RxErrorHandler and Application to fields of an existing
 * CharityPointsHistoryPresenter. Each call replaces whatever the field held.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityPointsHistoryPresenter_MembersInjector {
  public static void injectMGson(CharityPointsHistoryPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(CharityPointsHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CharityPointsHistoryPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
