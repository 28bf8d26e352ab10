/*
 * Assigns a Gson, an error handler and an Application straight into a MusicFragmentPresenter's
 * fields, so those fields must be visible in this package. The setters do not depend on one
 * another, accept null, and overwrite on repeat calls.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicFragmentPresenter_MembersInjector {
  public static void injectMGson(MusicFragmentPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(MusicFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MusicFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
