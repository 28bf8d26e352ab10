/*
 * Creates TopicHomePresenter instances by passing a model and root view to the constructor, then
 * injecting Gson, RxErrorHandler and Application through TopicHomePresenter_MembersInjector.
 * Nothing is cached: every get() call builds a fresh presenter and asks each of the five providers
 * for one value.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.TopicHomeContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicHomePresenter_Factory implements Factory<TopicHomePresenter> {
  /**
   * None of the five providers is called until get(), so creating the factory builds no
   * dependency.
   */
  public final Provider<TopicHomeContract.Model> modelProvider;

  public final Provider<TopicHomeContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicHomePresenter_Factory(Provider<TopicHomeContract.Model> modelProvider,
      Provider<TopicHomeContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicHomePresenter get() {
    // The constructor runs before any field is injected, so TopicHomePresenter's constructor runs
    // before this factory assigns mGson, mErrorHandler and mApplication.
    TopicHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TopicHomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; it is equivalent to calling the constructor
   * directly.
   */
  public static TopicHomePresenter_Factory create(Provider<TopicHomeContract.Model> modelProvider,
      Provider<TopicHomeContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicHomePresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static TopicHomePresenter newInstance(TopicHomeContract.Model model,
      TopicHomeContract.View rootView) {
    return new TopicHomePresenter(model, rootView);
  }
}
