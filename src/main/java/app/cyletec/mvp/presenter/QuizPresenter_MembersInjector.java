/*
 * Static setters that each write one dependency into a field of an already built QuizPresenter.
 * None checks its argument, so passing null stores null in that field.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuizPresenter_MembersInjector {

  public static void injectMErrorHandler(QuizPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }


  public static void injectMApplication(QuizPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }


  public static void injectMImageLoader(QuizPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
