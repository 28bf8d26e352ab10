/*
 * Puts Gson, RxErrorHandler and Application values straight into a DiscoverPresenter's fields,
 * which must be visible in this package. Every call overwrites the field without checking for
 * null.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenter_MembersInjector {
  public static void injectMGson(DiscoverPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(DiscoverPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DiscoverPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
