/*
 * Stores a Gson and an Application in the mGson and mApplication fields of an existing
 * TopicHomeModel, one static method each.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicHomeModel_MembersInjector {
  public static void injectMGson(TopicHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
