/*
 * Assigns the given Gson and Application to the mGson and mApplication fields of a constructed
 * TopicRewardListModel, one static method per field.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicRewardListModel_MembersInjector {
  public static void injectMGson(TopicRewardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopicRewardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
