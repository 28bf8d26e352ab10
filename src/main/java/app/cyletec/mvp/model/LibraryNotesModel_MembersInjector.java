/*
 * Sets the Gson and Application fields of a LibraryNotesModel. The factory calls both right after
 * it builds the model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryNotesModel_MembersInjector {
  public static void injectMGson(LibraryNotesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryNotesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
