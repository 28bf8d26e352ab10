/*
 * Assigns RxErrorHandler, Application and ImageLoader directly to a CollectionPresenter's fields,
 * so those fields need package-level visibility. A repeated call replaces the earlier value, and
 * null is written as given.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_MembersInjector {
  public static void injectMErrorHandler(CollectionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CollectionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CollectionPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
