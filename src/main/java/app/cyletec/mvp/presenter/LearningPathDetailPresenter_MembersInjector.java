/*
 * Sets the Gson, RxErrorHandler and Application fields of a LearningPathDetailPresenter by direct
 * assignment, so those fields must be accessible from this package. Calling a method again
 * replaces the earlier value, and null is stored as given.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearningPathDetailPresenter_MembersInjector {
  public static void injectMGson(LearningPathDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(LearningPathDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LearningPathDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
