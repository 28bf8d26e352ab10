/*
 * Builds SettingPresenter objects on demand from five stored providers. get() hands the model and
 * view to the constructor, then sets the error handler, Application and image loader through
 * SettingPresenter_MembersInjector. The providers are stored once, and every get() call asks each
 * of them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.SettingContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<SettingContract.Model> modelProvider;

  public final Provider<SettingContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public SettingPresenter get() {
    // Field injection needs an existing instance, so the constructor runs first and cannot rely on
    // this factory having set those three fields.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the injector calls, so the caller has to supply
   * the error handler, Application and image loader itself.
   */
  public static SettingPresenter newInstance(SettingContract.Model model,
      SettingContract.View rootView) {
    return new SettingPresenter(model, rootView);
  }
}
