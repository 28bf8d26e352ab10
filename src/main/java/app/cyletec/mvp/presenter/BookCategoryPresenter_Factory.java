/*
 * Creates BookCategoryPresenter objects for Dagger's Factory contract. Each get() builds the
 * presenter from a model and a root view. It then fills three fields in order through
 * BookCategoryPresenter_MembersInjector: the error handler, the Application and the ImageLoader.
 * The providers are stored once and asked again on every call, so sharing depends entirely on what
 * they return.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.BookCategoryContract;
import app.cyletec.mvp.contract.BookCategoryContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookCategoryPresenter_Factory implements Factory<BookCategoryPresenter> {
  public final Provider<BookCategoryContract.Model> modelProvider;

  public final Provider<BookCategoryContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public BookCategoryPresenter_Factory(Provider<BookCategoryContract.Model> modelProvider,
      Provider<BookCategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public BookCategoryPresenter get() {
    // Both constructor dependencies are resolved first; the injector calls that follow need this
    // instance to exist.
    BookCategoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BookCategoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookCategoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The ImageLoader is set last, so neither the constructor nor anything triggered by the
    // earlier setters can rely on mImageLoader.
    BookCategoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the five providers; it resolves none of them.
   */
  public static BookCategoryPresenter_Factory create(
      Provider<BookCategoryContract.Model> modelProvider,
      Provider<BookCategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new BookCategoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Runs only the constructor, so mErrorHandler, mApplication and mImageLoader stay unset unless
   * the caller injects them.
   */
  public static BookCategoryPresenter newInstance(BookCategoryContract.Model model,
      BookCategoryContract.View rootView) {
    return new BookCategoryPresenter(model, rootView);
  }
}
