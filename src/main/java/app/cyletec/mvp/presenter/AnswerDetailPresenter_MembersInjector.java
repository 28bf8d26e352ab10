/*
 * Static setters that write Gson, RxErrorHandler and Application into the matching fields of an
 * existing AnswerDetailPresenter. Each one replaces whatever the field held before.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerDetailPresenter_MembersInjector {
  public static void injectMGson(AnswerDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(AnswerDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AnswerDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
