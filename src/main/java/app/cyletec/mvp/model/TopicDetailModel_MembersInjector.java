/*
 * Fills in the mGson and mApplication fields of a constructed TopicDetailModel by direct
 * assignment, one static method per field.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicDetailModel_MembersInjector {
  public static void injectMGson(TopicDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
