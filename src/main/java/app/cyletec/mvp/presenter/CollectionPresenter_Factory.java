/*
 * Produces CollectionPresenter instances for Dagger, holding providers for the model, root view,
 * RxErrorHandler, Application and ImageLoader. get() constructs the presenter with the model and
 * view, then injects the other three values through CollectionPresenter_MembersInjector. The
 * constructor cannot depend on those three fields, since they are assigned after it returns.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CollectionContract;
import app.cyletec.mvp.contract.CollectionContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  /**
   * Providers are saved as passed; a null provider is only detected when get() calls it, as a
   * NullPointerException.
   */
  public final Provider<CollectionContract.Model> modelProvider;

  public final Provider<CollectionContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public CollectionPresenter_Factory(Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Every call yields a new presenter and requests one value from each provider.
    CollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These three assignments do not depend on each other, so their order is arbitrary, but they
    // all happen before the instance escapes.
    CollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CollectionPresenter_Factory create(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Applies the constructor only, so the caller is responsible for the error handler, application
   * and image loader fields.
   */
  public static CollectionPresenter newInstance(CollectionContract.Model model,
      CollectionContract.View rootView) {
    return new CollectionPresenter(model, rootView);
  }
}
