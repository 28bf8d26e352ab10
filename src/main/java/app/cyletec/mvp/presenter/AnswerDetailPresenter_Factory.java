/*
 * Builds a fully wired AnswerDetailPresenter each time get() is called. It first constructs the
 * presenter from a model and a root view. It then sets its Gson, RxErrorHandler and Application
 * fields through AnswerDetailPresenter_MembersInjector. The five providers are kept for the
 * factory's lifetime and queried again on every get(), so whether two presenters share a
 * dependency depends on the providers passed in.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.AnswerDetailContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerDetailPresenter_Factory implements Factory<AnswerDetailPresenter> {
  public final Provider<AnswerDetailContract.Model> modelProvider;

  public final Provider<AnswerDetailContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public AnswerDetailPresenter_Factory(Provider<AnswerDetailContract.Model> modelProvider,
      Provider<AnswerDetailContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnswerDetailPresenter get() {
    // Construction must come first, because the field setters below need an existing instance; the
    // model and view providers are each asked once per call.
    AnswerDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter's constructor
    // cannot use mGson, mErrorHandler or mApplication.
    AnswerDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnswerDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AnswerDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static AnswerDetailPresenter_Factory create(
      Provider<AnswerDetailContract.Model> modelProvider,
      Provider<AnswerDetailContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new AnswerDetailPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Covers just the constructor step, leaving the three fields unset for the caller to fill.
   */
  public static AnswerDetailPresenter newInstance(AnswerDetailContract.Model model,
      AnswerDetailContract.View rootView) {
    return new AnswerDetailPresenter(model, rootView);
  }
}
