/*
 * Supplies TopicRewardListPresenter objects to Dagger. get() takes a model and a view from their
 * providers to call the constructor, then fills the Gson, RxErrorHandler and Application fields
 * through TopicRewardListPresenter_MembersInjector before returning. The factory keeps no state
 * beyond its five final provider references, so one factory can serve any number of get() calls,
 * each yielding a new presenter.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.TopicRewardListContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicRewardListPresenter_Factory implements Factory<TopicRewardListPresenter> {
  public final Provider<TopicRewardListContract.Model> modelProvider;

  /**
   * Supplies the view that the presenter is constructed with; it is asked once per get() call.
   */
  public final Provider<TopicRewardListContract.View> viewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicRewardListPresenter_Factory(Provider<TopicRewardListContract.Model> modelProvider,
      Provider<TopicRewardListContract.View> viewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicRewardListPresenter get() {
    // If a provider throws here, no presenter is returned and the later providers are never asked.
    TopicRewardListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TopicRewardListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicRewardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TopicRewardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicRewardListPresenter_Factory create(
      Provider<TopicRewardListContract.Model> modelProvider,
      Provider<TopicRewardListContract.View> viewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicRewardListPresenter_Factory(modelProvider, viewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from constructor arguments only. The three injected fields are left for
   * the caller to set, as get() does next.
   */
  public static TopicRewardListPresenter newInstance(TopicRewardListContract.Model model,
      TopicRewardListContract.View view) {
    return new TopicRewardListPresenter(model, view);
  }
}
