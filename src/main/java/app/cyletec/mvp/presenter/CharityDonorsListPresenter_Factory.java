/*
 * Wires a new CharityDonorsListPresenter on every get(). The model and root view go through the
 * constructor. Then Gson, the RxErrorHandler and the Application are assigned in that order
 * through CharityDonorsListPresenter_MembersInjector. The factory itself keeps no state besides
 * the five providers, and each call asks all of them afresh.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CharityDonorsListContract;
import app.cyletec.mvp.contract.CharityDonorsListContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityDonorsListPresenter_Factory implements Factory<CharityDonorsListPresenter> {
  public final Provider<CharityDonorsListContract.Model> modelProvider;

  public final Provider<CharityDonorsListContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityDonorsListPresenter_Factory(
      Provider<CharityDonorsListContract.Model> modelProvider,
      Provider<CharityDonorsListContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityDonorsListPresenter get() {
    // Constructor arguments are resolved first; the injector writes into this object afterwards.
    CharityDonorsListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Because these fields are set after the constructor returns, the presenter cannot use mGson,
    // mErrorHandler or mApplication during construction.
    CharityDonorsListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityDonorsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CharityDonorsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; get() is what actually resolves them.
   */
  public static CharityDonorsListPresenter_Factory create(
      Provider<CharityDonorsListContract.Model> modelProvider,
      Provider<CharityDonorsListContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new CharityDonorsListPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter with just its constructor dependencies and leaves the injected fields
   * unset.
   */
  public static CharityDonorsListPresenter newInstance(CharityDonorsListContract.Model model,
      CharityDonorsListContract.View rootView) {
    return new CharityDonorsListPresenter(model, rootView);
  }
}
