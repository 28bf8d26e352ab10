/*
 * Supplies LearningPathDetailPresenter instances to Dagger in two phases. The model and view
 * providers feed the constructor. Gson, RxErrorHandler and Application are then set as fields
 * through LearningPathDetailPresenter_MembersInjector, in that fixed order. The providers are held
 * in final fields, so the factory's dependencies never change after construction.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LearningPathDetailContract;
import app.cyletec.mvp.contract.LearningPathDetailContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearningPathDetailPresenter_Factory implements Factory<LearningPathDetailPresenter> {
  public final Provider<LearningPathDetailContract.Model> modelProvider;

  public final Provider<LearningPathDetailContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers unresolved; a provider that fails only throws later, inside get().
   */
  public LearningPathDetailPresenter_Factory(
      Provider<LearningPathDetailContract.Model> modelProvider,
      Provider<LearningPathDetailContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same effect as calling the constructor; it lets callers obtain the factory without naming the
   * constructor.
   */
  public static LearningPathDetailPresenter_Factory create(
      Provider<LearningPathDetailContract.Model> modelProvider,
      Provider<LearningPathDetailContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LearningPathDetailPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Performs construction alone, with no field injection; the result lacks Gson, error handler and
   * Application until a caller injects them.
   */
  public static LearningPathDetailPresenter newInstance(LearningPathDetailContract.Model model,
      LearningPathDetailContract.View rootView) {
    return new LearningPathDetailPresenter(model, rootView);
  }

  @Override
  public LearningPathDetailPresenter get() {
    // A new presenter is built on every call, and each provider is queried once per call, in
    // declaration order.
    LearningPathDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field writes happen after construction, so code in the presenter's constructor sees
    // these three fields unset.
    LearningPathDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearningPathDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearningPathDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
