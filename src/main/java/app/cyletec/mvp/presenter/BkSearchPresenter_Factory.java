/*
 * Produces a BkSearchPresenter on every get() by passing a model and a root view to its
 * constructor. It then assigns an RxErrorHandler and an Application through
 * BkSearchPresenter_MembersInjector. Unlike the answer-detail factory, no Gson is supplied. Each
 * get() queries all four providers again.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.BkSearchContract;
import app.cyletec.mvp.contract.BkSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BkSearchPresenter_Factory implements Factory<BkSearchPresenter> {
  public final Provider<BkSearchContract.Model> modelProvider;

  public final Provider<BkSearchContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public BkSearchPresenter_Factory(Provider<BkSearchContract.Model> modelProvider,
      Provider<BkSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BkSearchPresenter get() {
    // The model and view are resolved before the fields are injected, because the injector writes
    // into this new instance.
    BkSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The presenter's constructor runs before this point, so it cannot see mErrorHandler or
    // mApplication.
    BkSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BkSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without calling any of them; resolution happens lazily in get().
   */
  public static BkSearchPresenter_Factory create(Provider<BkSearchContract.Model> modelProvider,
      Provider<BkSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new BkSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static BkSearchPresenter newInstance(BkSearchContract.Model model,
      BkSearchContract.View rootView) {
    return new BkSearchPresenter(model, rootView);
  }
}
