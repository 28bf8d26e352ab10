/*
 * Turns five providers into MePresenter instances for the injection graph. Within get(), the
 * MeContract model and view feed the constructor through newInstance. MePresenter_MembersInjector
 * then writes the error handler, the Application and the ImageLoader into the new object one after
 * another. Because those writes follow construction, the constructor cannot make use of any of the
 * three values. The static create() method builds the factory from the same providers that the
 * constructor accepts.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.MeContract;
import app.cyletec.mvp.contract.MeContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
  public final Provider<MeContract.Model> modelProvider;

  public final Provider<MeContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public MePresenter_Factory(Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public MePresenter get() {
    // A new presenter is built on each call, and each provider is asked again for its value.
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static MePresenter_Factory create(Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider) {
    return new MePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Calls the constructor and nothing else, leaving the error handler, the Application and the
   * image loader unset for the caller to provide.
   */
  public static MePresenter newInstance(MeContract.Model model, MeContract.View rootView) {
    return new MePresenter(model, rootView);
  }
}
