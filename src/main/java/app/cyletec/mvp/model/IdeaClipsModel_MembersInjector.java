/*
 * Static setters that store Gson and Application in the public fields of a built IdeaClipsModel,
 * replacing their initial null.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class IdeaClipsModel_MembersInjector {
  public static void injectMGson(IdeaClipsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdeaClipsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
