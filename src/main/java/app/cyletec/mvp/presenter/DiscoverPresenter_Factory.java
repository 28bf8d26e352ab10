/*
 * Builds DiscoverPresenter instances for Dagger. The presenter is constructed from the model and
 * root view, and DiscoverPresenter_MembersInjector then writes Gson, RxErrorHandler and
 * Application into its fields. Because of this order, the constructor runs before any injected
 * field is available.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.DiscoverContract;
import app.cyletec.mvp.contract.DiscoverContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  /**
   * Stored unchanged and never null-checked; a null provider only fails when get() uses it.
   */
  public final Provider<DiscoverContract.Model> modelProvider;

  public final Provider<DiscoverContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public DiscoverPresenter_Factory(Provider<DiscoverContract.Model> modelProvider,
      Provider<DiscoverContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // newInstance always creates a fresh presenter, and each provider is queried exactly once per
    // call.
    DiscoverPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The three independent field writes can happen in any order, and all complete before the
    // return.
    DiscoverPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiscoverPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DiscoverPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor.
   */
  public static DiscoverPresenter_Factory create(Provider<DiscoverContract.Model> modelProvider,
      Provider<DiscoverContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DiscoverPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson, mErrorHandler and mApplication must be set by the caller.
   */
  public static DiscoverPresenter newInstance(DiscoverContract.Model model,
      DiscoverContract.View rootView) {
    return new DiscoverPresenter(model, rootView);
  }
}
