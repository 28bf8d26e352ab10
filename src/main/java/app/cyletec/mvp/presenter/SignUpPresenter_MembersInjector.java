/*
 * Static setters that each write one dependency into a field of an already built SignUpPresenter.
 * None of them checks its argument, so passing null stores null in that field.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignUpPresenter_MembersInjector {

  public static void injectMErrorHandler(SignUpPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }


  public static void injectMApplication(SignUpPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }


  public static void injectMImageLoader(SignUpPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
