/*
 * Builds TopicDetailPresenter objects for Dagger from five providers. Each get() call runs the
 * presenter's two-argument constructor with a model and a view. It then hands the Gson,
 * RxErrorHandler and Application values to TopicDetailPresenter_MembersInjector, which writes them
 * straight into the presenter's fields. Because those fields are filled only after construction,
 * the presenter's constructor cannot rely on them.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.TopicDetailContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  /**
   * The providers are stored as given and are not called here. get() asks every provider again on
   * each call, so any sharing of instances is up to the providers themselves.
   */
  public final Provider<TopicDetailContract.Model> modelProvider;

  public final Provider<TopicDetailContract.View> viewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicDetailPresenter_Factory(Provider<TopicDetailContract.Model> modelProvider,
      Provider<TopicDetailContract.View> viewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    TopicDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection always follows construction, in this fixed order: Gson, then the error
    // handler, then Application.
    TopicDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicDetailPresenter_Factory create(Provider<TopicDetailContract.Model> modelProvider,
      Provider<TopicDetailContract.View> viewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicDetailPresenter_Factory(modelProvider, viewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, with no field injection, so a presenter from here has none of
   * the three fields that get() assigns.
   */
  public static TopicDetailPresenter newInstance(TopicDetailContract.Model model,
      TopicDetailContract.View view) {
    return new TopicDetailPresenter(model, view);
  }
}
