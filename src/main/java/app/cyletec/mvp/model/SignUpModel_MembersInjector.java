/*
 * Sets the mGson and mApplication fields of an already constructed SignUpModel by plain
 * assignment, one static method each.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SignUpModel_MembersInjector {
  public static void injectMGson(SignUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
