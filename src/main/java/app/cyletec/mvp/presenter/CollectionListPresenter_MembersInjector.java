/*
 * Writes RxErrorHandler, Application and ImageLoader values straight into a
 * CollectionListPresenter's fields, which must therefore be reachable from this package. Each call
 * overwrites the field without any null check.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionListPresenter_MembersInjector {
  public static void injectMErrorHandler(CollectionListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CollectionListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CollectionListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
