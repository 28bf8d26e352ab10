/*
 * Sets the Gson, RxErrorHandler and Application fields of an already built
 * TopicRewardListPresenter, one field per static method. The methods share no state and may be
 * called in any order.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicRewardListPresenter_MembersInjector {
  public static void injectMGson(TopicRewardListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(TopicRewardListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TopicRewardListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
