/*
 * Static helpers that set Gson, RxErrorHandler and Application on an existing
 * CharityDonorsListPresenter, overwriting the current field values.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityDonorsListPresenter_MembersInjector {
  public static void injectMGson(CharityDonorsListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(CharityDonorsListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CharityDonorsListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
