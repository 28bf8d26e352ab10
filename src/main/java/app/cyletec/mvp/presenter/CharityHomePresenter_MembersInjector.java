/*
 * Sets Gson, RxErrorHandler and Application on an already constructed CharityHomePresenter by
 * direct field assignment.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityHomePresenter_MembersInjector {
  public static void injectMGson(CharityHomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(CharityHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CharityHomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
