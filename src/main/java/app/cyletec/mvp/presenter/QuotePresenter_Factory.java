/*
 * Builds QuotePresenter objects on demand from five stored providers. get() passes the model and
 * view to the constructor, then fills in the error handler, Application and image loader through
 * QuotePresenter_MembersInjector. The providers are kept for the factory's lifetime, and every
 * get() call asks each of them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.QuoteContract;
import app.cyletec.mvp.contract.QuoteContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuotePresenter_Factory implements Factory<QuotePresenter> {
  /**
   * Only stores the providers; none is read until get() runs.
   */
  public QuotePresenter_Factory(Provider<QuoteContract.Model> modelProvider,
      Provider<QuoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<QuoteContract.Model> modelProvider;

  public final Provider<QuoteContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public QuotePresenter get() {
    // Construction comes first because the field setters need an existing instance, so the
    // constructor runs before this factory has set those three fields.
    QuotePresenter instance = new QuotePresenter(modelProvider.get(), rootViewProvider.get());
    QuotePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuotePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuotePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static QuotePresenter_Factory create(
      Provider<QuoteContract.Model> modelProvider,
      Provider<QuoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QuotePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Calls the constructor alone with ready values and skips the injector calls, so the caller must
   * set the error handler, Application and image loader itself.
   */
  public static QuotePresenter newInstance(QuoteContract.Model model, QuoteContract.View rootView) {
    return new QuotePresenter(model, rootView);
  }
}
