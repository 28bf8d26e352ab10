/*
 * Writes the Gson and Application fields of a LibraryIdeaClipsModel. The factory calls both
 * setters right after construction.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryIdeaClipsModel_MembersInjector {
  public static void injectMGson(LibraryIdeaClipsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryIdeaClipsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
