/*
 * Builds IdeaClipsPresenter objects for Dagger's Factory interface. The five providers are stored
 * when the factory is made. Each get() first pulls a model and a view for the constructor. It then
 * pulls a Gson, an RxErrorHandler and an Application, which IdeaClipsPresenter_MembersInjector
 * writes into the new presenter's fields. Because the constructor runs before those three writes,
 * the presenter's constructor cannot use them.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.IdeaClipsContract;
import app.cyletec.mvp.contract.IdeaClipsContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaClipsPresenter_Factory implements Factory<IdeaClipsPresenter> {
  public final Provider<IdeaClipsContract.Model> modelProvider;

  public final Provider<IdeaClipsContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public IdeaClipsPresenter_Factory(Provider<IdeaClipsContract.Model> modelProvider,
      Provider<IdeaClipsContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static twin of the constructor; it only stores the providers and calls none of them, so
   * nothing is resolved until get().
   */
  public static IdeaClipsPresenter_Factory create(
      Provider<IdeaClipsContract.Model> modelProvider,
      Provider<IdeaClipsContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new IdeaClipsPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Covers only the constructor step; a caller using it directly must apply the three member
   * injections itself or those fields keep whatever the constructor left.
   */
  public static IdeaClipsPresenter newInstance(IdeaClipsContract.Model model,
      IdeaClipsContract.View rootView) {
    return new IdeaClipsPresenter(model, rootView);
  }

  @Override
  public IdeaClipsPresenter get() {
    // Each call asks every provider again, so two get() calls make two presenters and call each
    // provider twice; whether they share a model or Gson depends on those providers.
    IdeaClipsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IdeaClipsPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdeaClipsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdeaClipsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
