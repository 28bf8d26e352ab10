/*
 * Supplies CharityThanksLettersPresenter instances through Dagger's Factory interface. The factory
 * can therefore stand wherever a Provider of that presenter is expected. get() builds the
 * presenter from the model and root view, then uses CharityThanksLettersPresenter_MembersInjector
 * to set its Gson, RxErrorHandler and Application fields. The constructor runs before any of those
 * fields are assigned.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CharityThanksLettersContract;
import app.cyletec.mvp.contract.CharityThanksLettersContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityThanksLettersPresenter_Factory implements Factory<CharityThanksLettersPresenter> {
  /**
   * All five providers are final and set once in the constructor; a null one is not noticed until
   * get() dereferences it.
   */
  public final Provider<CharityThanksLettersContract.Model> modelProvider;

  public final Provider<CharityThanksLettersContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityThanksLettersPresenter_Factory(
      Provider<CharityThanksLettersContract.Model> modelProvider,
      Provider<CharityThanksLettersContract.View> rootViewProvider,
      Provider<Gson> mGsonProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityThanksLettersPresenter get() {
    // Each call creates a new presenter and pulls one fresh value from every provider. Whether
    // those values are shared between presenters depends on how each provider is bound.
    CharityThanksLettersPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These writes only assign fields and do not read one another, so they could run in any order;
    // the caller receives the instance only after all three are done.
    CharityThanksLettersPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityThanksLettersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CharityThanksLettersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same five providers in the same order.
   */
  public static CharityThanksLettersPresenter_Factory create(
      Provider<CharityThanksLettersContract.Model> modelProvider,
      Provider<CharityThanksLettersContract.View> rootViewProvider,
      Provider<Gson> mGsonProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityThanksLettersPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. Anyone calling this outside get() has to inject the three fields
   * separately, for instance with the members injector.
   */
  public static CharityThanksLettersPresenter newInstance(
      CharityThanksLettersContract.Model model, CharityThanksLettersContract.View rootView) {
    return new CharityThanksLettersPresenter(model, rootView);
  }
}
