/*
 * Static setters that store Gson and Application in a built DonationAnnouncementModel. Its factory
 * calls them right after newInstance.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DonationAnnouncementModel_MembersInjector {
  public static void injectMGson(DonationAnnouncementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DonationAnnouncementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
