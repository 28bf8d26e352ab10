/*
 * Fills in the Gson and Application fields of a LibraryHistoryListModel. The factory calls both
 * right after it constructs the model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryHistoryListModel_MembersInjector {
  public static void injectMGson(LibraryHistoryListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryHistoryListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
