/*
 * Assigns the Gson and Application fields of a LibraryHighlightsModel. The factory uses both
 * setters immediately after it constructs the model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryHighlightsModel_MembersInjector {
  public static void injectMGson(LibraryHighlightsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryHighlightsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
