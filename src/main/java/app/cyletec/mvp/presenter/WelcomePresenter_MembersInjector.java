/*
 * Fills WelcomePresenter's RxErrorHandler, Application and ImageLoader fields after construction
 * with plain assignments. The presenter must therefore declare those fields non-private, and each
 * call overwrites any value already there.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_MembersInjector {
  public static void injectMErrorHandler(WelcomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WelcomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WelcomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
