/*
 * Sets the Gson and Application fields of a LibraryCollectionsModel. The factory calls both right
 * after it builds the model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryCollectionsModel_MembersInjector {
  public static void injectMGson(LibraryCollectionsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryCollectionsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
