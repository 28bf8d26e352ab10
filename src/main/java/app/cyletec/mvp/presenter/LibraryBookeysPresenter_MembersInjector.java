/*
 * Writes the RxErrorHandler, Application and ImageLoader straight into a LibraryBookeysPresenter's
 * fields, so those fields must be visible in this package. Each call replaces any previous value
 * without a null check.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryBookeysPresenter_MembersInjector {
  public static void injectMErrorHandler(LibraryBookeysPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LibraryBookeysPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LibraryBookeysPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
