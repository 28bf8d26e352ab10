/*
 * Assigns the mGson, mErrorHandler and mApplication fields of a DonationAnnouncementPresenter
 * directly, so those fields must be reachable from this package. Each call overwrites the field
 * and writes null as given.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DonationAnnouncementPresenter_MembersInjector {
  public static void injectMGson(DonationAnnouncementPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMErrorHandler(DonationAnnouncementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DonationAnnouncementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
