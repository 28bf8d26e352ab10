/*
 * Writes the Gson and Application fields into an already built CharityPointsHistoryModel. The
 * factory's get() calls both setters right after construction.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CharityPointsHistoryModel_MembersInjector {
  public static void injectMGson(CharityPointsHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharityPointsHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
