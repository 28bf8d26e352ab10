/*
 * Writes the Gson and Application fields into an already built CharityPointsGetWayModel, with one
 * static setter per field, each a plain assignment.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CharityPointsGetWayModel_MembersInjector {
  public static void injectMGson(CharityPointsGetWayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharityPointsGetWayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
