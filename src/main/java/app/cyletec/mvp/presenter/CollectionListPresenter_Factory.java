/*
 * Creates CollectionListPresenter objects for Dagger. Unlike the Gson-based presenters, this one
 * receives an ImageLoader alongside the RxErrorHandler and Application. get() constructs the
 * presenter from the model and root view first, then CollectionListPresenter_MembersInjector fills
 * those three fields. Because field injection follows construction, the constructor body sees none
 * of the injected values.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CollectionListContract;
import app.cyletec.mvp.contract.CollectionListContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionListPresenter_Factory implements Factory<CollectionListPresenter> {
  /**
   * The five providers are kept unchanged; passing null is accepted here and only fails later,
   * inside get().
   */
  public final Provider<CollectionListContract.Model> modelProvider;

  public final Provider<CollectionListContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public CollectionListPresenter_Factory(Provider<CollectionListContract.Model> modelProvider,
      Provider<CollectionListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public CollectionListPresenter get() {
    // A new presenter is made on every call, and each provider's get() runs once per call.
    CollectionListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Error handler, application and image loader are assigned independently, so reordering them
    // changes nothing; all three are set before the return.
    CollectionListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectionListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectionListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static factory method that mirrors the constructor argument for argument.
   */
  public static CollectionListPresenter_Factory create(
      Provider<CollectionListContract.Model> modelProvider,
      Provider<CollectionListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CollectionListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Only calls the constructor, leaving mErrorHandler, mApplication and mImageLoader for the
   * caller to set.
   */
  public static CollectionListPresenter newInstance(CollectionListContract.Model model,
      CollectionListContract.View rootView) {
    return new CollectionListPresenter(model, rootView);
  }
}
