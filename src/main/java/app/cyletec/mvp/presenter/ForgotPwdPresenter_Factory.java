/*
 * Creates ForgotPwdPresenter objects for Dagger using only four providers, since this presenter
 * needs no Gson or ImageLoader. get() constructs it from the model and root view, then
 * ForgotPwdPresenter_MembersInjector sets the RxErrorHandler and Application fields. Both fields
 * are assigned only after the constructor finishes.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.ForgotPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  /**
   * Providers are kept as passed; a null one is only noticed when get() calls it.
   */
  public final Provider<ForgotPwdContract.Model> modelProvider;

  public final Provider<ForgotPwdContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public ForgotPwdPresenter_Factory(Provider<ForgotPwdContract.Model> modelProvider,
      Provider<ForgotPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // Each call returns a distinct new presenter and asks each provider for one value.
    ForgotPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The two assignments are independent, so their order does not matter; both finish before the
    // return.
    ForgotPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgotPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the four-argument constructor.
   */
  public static ForgotPwdPresenter_Factory create(Provider<ForgotPwdContract.Model> modelProvider,
      Provider<ForgotPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgotPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mErrorHandler and mApplication are left for the caller to set.
   */
  public static ForgotPwdPresenter newInstance(ForgotPwdContract.Model model,
      ForgotPwdContract.View rootView) {
    return new ForgotPwdPresenter(model, rootView);
  }
}
