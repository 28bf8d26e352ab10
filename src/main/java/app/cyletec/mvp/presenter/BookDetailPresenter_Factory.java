/*
 * Supplies BookDetailPresenter instances. On every get() it passes a model and a root view to the
 * constructor, then injects an RxErrorHandler, an Application and an ImageLoader through
 * BookDetailPresenter_MembersInjector. All five providers are queried again on each call, so
 * separate presenters may or may not share objects, depending on the providers given to create()
 * or the constructor.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.BookDetailContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  public final Provider<BookDetailContract.Model> modelProvider;

  public final Provider<BookDetailContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public BookDetailPresenter_Factory(Provider<BookDetailContract.Model> modelProvider,
      Provider<BookDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public BookDetailPresenter get() {
    // The instance must exist before its fields can be written, which is why construction precedes
    // the three injector calls.
    BookDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BookDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Field values are not available during construction; code in the presenter's constructor must
    // not touch these three fields.
    BookDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Holds the providers for later use; no dependency is created here.
   */
  public static BookDetailPresenter_Factory create(
      Provider<BookDetailContract.Model> modelProvider,
      Provider<BookDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BookDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Only the constructor runs; the injected fields are left for the caller.
   */
  public static BookDetailPresenter newInstance(BookDetailContract.Model model,
      BookDetailContract.View rootView) {
    return new BookDetailPresenter(model, rootView);
  }
}
