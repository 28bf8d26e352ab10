/*
 * Static setters that assign Gson and Application to a QuoteModel's public fields.
 * QuoteModel_Factory.get calls both of them right after construction.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class QuoteModel_MembersInjector {
  public static void injectMGson(QuoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
