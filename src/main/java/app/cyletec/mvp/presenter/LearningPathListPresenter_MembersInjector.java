/*
 * Writes each dependency directly into a LearningPathListPresenter field, so the fields must be
 * reachable in this package. There is no null check, and repeated calls simply overwrite.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearningPathListPresenter_MembersInjector {
  public static void injectMGson(LearningPathListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(LearningPathListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LearningPathListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
