/*
 * Returns a newly built CharityHomePresenter from each get(). It constructs the presenter from a
 * model and a root view, then fills its Gson, RxErrorHandler and Application fields through
 * CharityHomePresenter_MembersInjector. The five providers are queried anew on every call, so
 * object sharing follows whatever those providers return.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.CharityHomeContract;
import app.cyletec.mvp.contract.CharityHomeContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CharityHomePresenter_Factory implements Factory<CharityHomePresenter> {
  public final Provider<CharityHomeContract.Model> modelProvider;

  public final Provider<CharityHomeContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityHomePresenter_Factory(Provider<CharityHomeContract.Model> modelProvider,
      Provider<CharityHomeContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityHomePresenter get() {
    // Construction comes before injection because the setters below act on this instance.
    CharityHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // None of these three fields is set while the constructor runs; only code that runs after
    // get() returns sees them filled.
    CharityHomePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CharityHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without resolving them.
   */
  public static CharityHomePresenter_Factory create(
      Provider<CharityHomeContract.Model> modelProvider,
      Provider<CharityHomeContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new CharityHomePresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the three injected fields remain unset.
   */
  public static CharityHomePresenter newInstance(CharityHomeContract.Model model,
      CharityHomeContract.View rootView) {
    return new CharityHomePresenter(model, rootView);
  }
}
