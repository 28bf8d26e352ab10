/*
 * Sets the mGson, mErrorHandler and mApplication fields on a CharityThanksLettersPresenter by
 * direct assignment, so the fields must be accessible within this package. Repeat calls simply
 * overwrite and accept null.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityThanksLettersPresenter_MembersInjector {
  public static void injectMGson(CharityThanksLettersPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(CharityThanksLettersPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CharityThanksLettersPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
