/*
 * Copies a Gson and an Application into the two public fields of a LibraryBookeysListModel, with
 * one static setter for each field.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LibraryBookeysListModel_MembersInjector {
  public static void injectMGson(LibraryBookeysListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LibraryBookeysListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
