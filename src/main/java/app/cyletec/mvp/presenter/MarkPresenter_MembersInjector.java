/*
 * Fills three MarkPresenter fields, the error handler, the Application and the ImageLoader, by
 * direct assignment, so each must be visible within this package. The methods are independent and
 * can run in any order. Null is accepted, and repeat calls overwrite.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarkPresenter_MembersInjector {
  public static void injectMErrorHandler(MarkPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MarkPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MarkPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
