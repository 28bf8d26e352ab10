/*
 * Static setters that each write one dependency into a field of an already built SignInPresenter.
 * None of them checks its argument, so passing null stores null in that field.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_MembersInjector {

  public static void injectMErrorHandler(SignInPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }


  public static void injectMApplication(SignInPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }


  public static void injectMImageLoader(SignInPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
