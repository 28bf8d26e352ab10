/*
 * Static setters that assign an RxErrorHandler, an Application and an ImageLoader to the matching
 * fields of an already constructed BookCategoryPresenter.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookCategoryPresenter_MembersInjector {
  public static void injectMErrorHandler(BookCategoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BookCategoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BookCategoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
