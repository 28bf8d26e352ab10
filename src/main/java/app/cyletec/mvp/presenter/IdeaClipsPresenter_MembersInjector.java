/*
 * Assigns each dependency straight into the matching IdeaClipsPresenter field, so those fields
 * must be visible within this package. Each method overwrites any earlier value and does not check
 * for null.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaClipsPresenter_MembersInjector {
  public static void injectMGson(IdeaClipsPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(IdeaClipsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IdeaClipsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
