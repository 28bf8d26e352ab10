/*
 * Builds ReadPresenter objects on demand from five stored providers. get() hands the model and
 * view to the constructor, then sets the error handler, Application and image loader through
 * ReadPresenter_MembersInjector. The providers are stored once, and every get() call asks each of
 * them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.ReadContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReadPresenter_Factory implements Factory<ReadPresenter> {
  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public ReadPresenter_Factory(Provider<ReadContract.Model> modelProvider,
      Provider<ReadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<ReadContract.Model> modelProvider;

  public final Provider<ReadContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public ReadPresenter get() {
    // The constructor runs before any injector call, so this factory has not yet set those three
    // fields while the constructor executes.
    ReadPresenter instance = new ReadPresenter(modelProvider.get(), rootViewProvider.get());
    ReadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static ReadPresenter_Factory create(
      Provider<ReadContract.Model> modelProvider,
      Provider<ReadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ReadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the injector calls, so the caller has to supply
   * the error handler, Application and image loader itself.
   */
  public static ReadPresenter newInstance(ReadContract.Model model, ReadContract.View rootView) {
    return new ReadPresenter(model, rootView);
  }
}
