/*
 * Creates WelcomePresenter instances for Dagger. get() constructs the presenter from a model and a
 * root view, then passes an RxErrorHandler, the Application and an ImageLoader to
 * WelcomePresenter_MembersInjector, which stores each one in a presenter field. Unlike the topic
 * presenters, no Gson is injected, and the ImageLoader is the last dependency set.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.WelcomeContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  public final Provider<WelcomeContract.Model> modelProvider;

  public final Provider<WelcomeContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Of these factories, only this one takes an ImageLoader provider. It is asked once per get()
   * call, after the error handler and Application.
   */
  public final Provider<ImageLoader> mImageLoaderProvider;

  public WelcomePresenter_Factory(Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Construction comes first, so the presenter's constructor runs without the error handler,
    // Application or ImageLoader that this factory assigns afterwards.
    WelcomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WelcomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WelcomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WelcomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static WelcomePresenter_Factory create(Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new WelcomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Calls the constructor alone, skipping the three field assignments that get() performs.
   */
  public static WelcomePresenter newInstance(WelcomeContract.Model model,
      WelcomeContract.View rootView) {
    return new WelcomePresenter(model, rootView);
  }
}
