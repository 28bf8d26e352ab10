/*
 * Writes Gson, RxErrorHandler and Application into a TopicHomePresenter's fields after it has been
 * constructed. The methods do no checks, so whatever value is passed, null included, is stored.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicHomePresenter_MembersInjector {
  public static void injectMGson(TopicHomePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(TopicHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TopicHomePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
