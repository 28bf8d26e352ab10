/*
 * Writes the error handler, the Application and the ImageLoader directly into a MePresenter's
 * fields, which must therefore be reachable from this package. None of the three setters checks
 * for null, and each overwrites any earlier value.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_MembersInjector {
  public static void injectMErrorHandler(MePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
