/*
 * Assigns each field-injected dependency onto an existing TopicDetailPresenter with one direct
 * write per method. Calling a method again replaces the earlier value, and the presenter's fields
 * must be visible from this package.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicDetailPresenter_MembersInjector {
  public static void injectMGson(TopicDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(TopicDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TopicDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
