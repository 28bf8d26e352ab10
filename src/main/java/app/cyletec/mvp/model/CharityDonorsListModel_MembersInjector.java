/*
 * Static setters that write the two lateinit fields of a CharityDonorsListModel; they reach the
 * fields directly because Kotlin exposes a lateinit property's backing field.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CharityDonorsListModel_MembersInjector {
  public static void injectMGson(CharityDonorsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharityDonorsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
