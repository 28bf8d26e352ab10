/*
 * Assembles MarkPresenter objects from five providers: model, view, error handler, Application and
 * ImageLoader. get() constructs the presenter from the model and view via newInstance. It then
 * injects the error handler, the Application and the ImageLoader, in that order, through
 * MarkPresenter_MembersInjector. All three are field writes made after the constructor has
 * returned, so none of them is available during construction. create() wraps the five providers in
 * a new factory for callers that prefer a static method.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.MarkContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarkPresenter_Factory implements Factory<MarkPresenter> {
  public final Provider<MarkContract.Model> modelProvider;

  public final Provider<MarkContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public MarkPresenter_Factory(Provider<MarkContract.Model> modelProvider,
      Provider<MarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public MarkPresenter get() {
    // Every call produces a new MarkPresenter and draws fresh values from each provider; nothing
    // is cached here.
    MarkPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MarkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static MarkPresenter_Factory create(Provider<MarkContract.Model> modelProvider,
      Provider<MarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MarkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Skips all three field injections, so a presenter built this way has no error handler,
   * Application or image loader until they are supplied.
   */
  public static MarkPresenter newInstance(MarkContract.Model model, MarkContract.View rootView) {
    return new MarkPresenter(model, rootView);
  }
}
