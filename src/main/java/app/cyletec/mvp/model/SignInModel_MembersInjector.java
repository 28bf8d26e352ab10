/*
 * Assigns the mGson and mApplication fields of an existing SignInModel, one static method per
 * field, with no checks.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SignInModel_MembersInjector {
  public static void injectMGson(SignInModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignInModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
