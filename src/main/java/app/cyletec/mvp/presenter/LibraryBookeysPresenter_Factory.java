/*
 * Builds LibraryBookeysPresenter objects for Dagger. The model and view go to the constructor.
 * Then RxErrorHandler, Application and ImageLoader are injected into fields through
 * LibraryBookeysPresenter_MembersInjector, in that order. The ImageLoader is the extra dependency
 * here compared with the sibling library presenters. Every get() resolves all five providers
 * again.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LibraryBookeysContract;
import app.cyletec.mvp.contract.LibraryBookeysContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LibraryBookeysPresenter_Factory implements Factory<LibraryBookeysPresenter> {
  public final Provider<LibraryBookeysContract.Model> modelProvider;

  public final Provider<LibraryBookeysContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Stores the providers only; a missing or failing binding shows up later, when get() calls it.
   */
  public LibraryBookeysPresenter_Factory(Provider<LibraryBookeysContract.Model> modelProvider,
      Provider<LibraryBookeysContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static form of the constructor, with arguments in the same order as the fields.
   */
  public static LibraryBookeysPresenter_Factory create(
      Provider<LibraryBookeysContract.Model> modelProvider,
      Provider<LibraryBookeysContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new LibraryBookeysPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Constructor step alone; callers using it must inject the error handler, Application and
   * ImageLoader themselves.
   */
  public static LibraryBookeysPresenter newInstance(LibraryBookeysContract.Model model,
      LibraryBookeysContract.View rootView) {
    return new LibraryBookeysPresenter(model, rootView);
  }

  @Override
  public LibraryBookeysPresenter get() {
    // The constructor runs before any field write, so the presenter cannot use mImageLoader or the
    // other injected fields in its constructor.
    LibraryBookeysPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LibraryBookeysPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LibraryBookeysPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The ImageLoader is written last, so the other two fields are already set when it is
    // assigned.
    LibraryBookeysPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }
}
