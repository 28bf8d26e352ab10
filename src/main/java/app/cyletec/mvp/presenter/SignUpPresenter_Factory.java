/*
 * Builds SignUpPresenter objects on demand from five stored providers. get() hands the model and
 * view to the constructor, then sets the error handler, Application and image loader through
 * SignUpPresenter_MembersInjector. The providers are stored once, and every get() call asks each
 * of them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.SignUpContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public SignUpPresenter_Factory(Provider<SignUpContract.Model> modelProvider,
      Provider<SignUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<SignUpContract.Model> modelProvider;

  public final Provider<SignUpContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public SignUpPresenter get() {
    // The constructor runs before any injector call, so this factory has not yet set those three
    // fields while the constructor executes.
    SignUpPresenter instance = new SignUpPresenter(modelProvider.get(), rootViewProvider.get());
    SignUpPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignUpPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignUpPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static SignUpPresenter_Factory create(
      Provider<SignUpContract.Model> modelProvider,
      Provider<SignUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SignUpPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the injector calls, so the caller has to supply
   * the error handler, Application and image loader itself.
   */
  public static SignUpPresenter newInstance(SignUpContract.Model model,
      SignUpContract.View rootView) {
    return new SignUpPresenter(model, rootView);
  }
}
