/*
 * Sets the lateinit Gson and Application fields of a MeModel. The factory calls both right after
 * construction.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MeModel_MembersInjector {
  public static void injectMGson(MeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
