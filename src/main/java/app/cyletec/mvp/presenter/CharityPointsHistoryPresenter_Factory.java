/*
 * Creates a CharityPointsHistoryPresenter on each get(). The model and root view are handed to its
 * constructor. Gson, the RxErrorHandler and the Application are then written into its fields
 * through CharityPointsHistoryPresenter_MembersInjector, in that order. Apart from the five
 * providers the factory holds no state, and each provider is asked once per get(), so repeated
 * calls may produce presenters with separate or shared dependencies depending on those providers.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CharityPointsHistoryContract;
import app.cyletec.mvp.contract.CharityPointsHistoryContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityPointsHistoryPresenter_Factory implements Factory<CharityPointsHistoryPresenter> {
  public final Provider<CharityPointsHistoryContract.Model> modelProvider;

  public final Provider<CharityPointsHistoryContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityPointsHistoryPresenter_Factory(
      Provider<CharityPointsHistoryContract.Model> modelProvider,
      Provider<CharityPointsHistoryContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityPointsHistoryPresenter get() {
    // Both constructor dependencies are obtained before injection, since the injector needs the
    // built instance.
    CharityPointsHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // After this point the presenter has mGson; mErrorHandler and mApplication follow, so the
    // constructor cannot depend on any of them.
    CharityPointsHistoryPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityPointsHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CharityPointsHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; resolution is deferred to get().
   */
  public static CharityPointsHistoryPresenter_Factory create(
      Provider<CharityPointsHistoryContract.Model> modelProvider,
      Provider<CharityPointsHistoryContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new CharityPointsHistoryPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving the injected fields for the caller to set.
   */
  public static CharityPointsHistoryPresenter newInstance(CharityPointsHistoryContract.Model model,
      CharityPointsHistoryContract.View rootView) {
    return new CharityPointsHistoryPresenter(model, rootView);
  }
}
