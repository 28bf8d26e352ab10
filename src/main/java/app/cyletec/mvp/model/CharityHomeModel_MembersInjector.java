/*
 * Writes Gson and Application into the lateinit fields of a CharityHomeModel, which Java reaches
 * as public backing fields.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CharityHomeModel_MembersInjector {
  public static void injectMGson(CharityHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharityHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
