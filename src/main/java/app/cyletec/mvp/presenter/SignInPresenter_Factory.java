/*
 * Builds SignInPresenter objects on demand from five stored providers. get() hands the model and
 * view to the constructor, then sets the error handler, Application and image loader through
 * SignInPresenter_MembersInjector. The providers are stored once, and every get() call asks each
 * of them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.SignInContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public SignInPresenter_Factory(Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<SignInContract.Model> modelProvider;

  public final Provider<SignInContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public SignInPresenter get() {
    // The constructor runs before any injector call, so this factory has not yet set those three
    // fields while the constructor executes.
    SignInPresenter instance = new SignInPresenter(modelProvider.get(), rootViewProvider.get());
    SignInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static SignInPresenter_Factory create(
      Provider<SignInContract.Model> modelProvider,
      Provider<SignInContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SignInPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the injector calls, so the caller has to supply
   * the error handler, Application and image loader itself.
   */
  public static SignInPresenter newInstance(SignInContract.Model model,
      SignInContract.View rootView) {
    return new SignInPresenter(model, rootView);
  }
}
