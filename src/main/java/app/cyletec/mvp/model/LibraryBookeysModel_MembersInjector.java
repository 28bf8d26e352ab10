/*
 * Writes the two injectable fields of a LibraryBookeysModel. The factory calls both setters right
 * after it constructs the model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryBookeysModel_MembersInjector {
  public static void injectMGson(LibraryBookeysModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryBookeysModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
