/*
 * Assigns the Gson and Application fields of a LibraryQuotesModel. The factory calls both
 * immediately after construction.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryQuotesModel_MembersInjector {
  public static void injectMGson(LibraryQuotesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryQuotesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
