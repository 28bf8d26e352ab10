/*
 * Static setters that write Gson and Application into a built CharityThanksLettersModel. Its
 * factory calls them directly after the constructor.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CharityThanksLettersModel_MembersInjector {
  public static void injectMGson(CharityThanksLettersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharityThanksLettersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
