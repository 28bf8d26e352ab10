/*
 * Builds CharityPointsWayPresenter objects for Dagger. The five providers are kept from
 * construction onward. Each get() first creates the presenter from the model and root view, then
 * passes Gson, RxErrorHandler and Application values to CharityPointsWayPresenter_MembersInjector,
 * which writes them into the presenter's fields. Because those fields are filled only after the
 * constructor returns, the constructor cannot use them.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CharityPointsWayContract;
import app.cyletec.mvp.contract.CharityPointsWayContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityPointsWayPresenter_Factory implements Factory<CharityPointsWayPresenter> {
  /**
   * Providers are stored as given and are never checked for null, so a null provider fails with
   * NullPointerException only when get() calls it.
   */
  public final Provider<CharityPointsWayContract.Model> modelProvider;

  public final Provider<CharityPointsWayContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityPointsWayPresenter_Factory(
      Provider<CharityPointsWayContract.Model> modelProvider,
      Provider<CharityPointsWayContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityPointsWayPresenter get() {
    // newInstance always uses new, so every call returns a distinct presenter, and each of the
    // five providers is asked for a value exactly once per call.
    CharityPointsWayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The three injections are independent field writes, so their order has no effect, but all of
    // them finish before the instance is returned.
    CharityPointsWayPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityPointsWayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CharityPointsWayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, used where the factory is built from its providers.
   */
  public static CharityPointsWayPresenter_Factory create(
      Provider<CharityPointsWayContract.Model> modelProvider,
      Provider<CharityPointsWayContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityPointsWayPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Applies only the constructor. A caller using this directly must set mGson, mErrorHandler and
   * mApplication itself, or those fields keep whatever the constructor left in them.
   */
  public static CharityPointsWayPresenter newInstance(CharityPointsWayContract.Model model,
      CharityPointsWayContract.View rootView) {
    return new CharityPointsWayPresenter(model, rootView);
  }
}
