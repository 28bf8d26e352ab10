/*
 * Writes a Gson and an Application directly into the mGson and mApplication fields of an existing
 * WelcomeModel, one static method per field.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WelcomeModel_MembersInjector {
  public static void injectMGson(WelcomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelcomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
