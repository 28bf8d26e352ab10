/*
 * Creates MusicFragmentPresenter objects from a MusicFragmentContract model and view plus three
 * injected helpers: a Gson instance, an error handler and the Application. get() builds the
 * presenter through newInstance. It then sets the Gson first, the error handler second and the
 * Application last, using MusicFragmentPresenter_MembersInjector. Unlike the other factories here,
 * this one carries a Gson provider and no image loader. All three field values arrive only after
 * construction, so the constructor cannot read them. create() gives a static way to build the
 * factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.MusicFragmentContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicFragmentPresenter_Factory implements Factory<MusicFragmentPresenter> {
  public final Provider<MusicFragmentContract.Model> modelProvider;

  public final Provider<MusicFragmentContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public MusicFragmentPresenter_Factory(Provider<MusicFragmentContract.Model> modelProvider,
      Provider<MusicFragmentContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicFragmentPresenter get() {
    // Each call returns a separate presenter and requests new values from all five providers.
    MusicFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MusicFragmentPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MusicFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MusicFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicFragmentPresenter_Factory create(
      Provider<MusicFragmentContract.Model> modelProvider,
      Provider<MusicFragmentContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new MusicFragmentPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor: mGson, mErrorHandler and mApplication stay unset until injected or
   * assigned by the caller.
   */
  public static MusicFragmentPresenter newInstance(MusicFragmentContract.Model model,
      MusicFragmentContract.View rootView) {
    return new MusicFragmentPresenter(model, rootView);
  }
}
