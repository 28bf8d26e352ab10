/*
 * Builds RankListPresenter objects on demand from four stored providers. get() passes the model
 * and view to the constructor, then sets the error handler and Application through
 * RankListPresenter_MembersInjector. No image loader is involved here. Every get() call asks each
 * provider again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.RankListContract;
import app.cyletec.mvp.contract.RankListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankListPresenter_Factory implements Factory<RankListPresenter> {
  /**
   * Only stores the providers; none is read until get() runs.
   */
  public RankListPresenter_Factory(Provider<RankListContract.Model> modelProvider,
      Provider<RankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public final Provider<RankListContract.Model> modelProvider;

  public final Provider<RankListContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  @Override
  public RankListPresenter get() {
    // The constructor runs before both injector calls, so neither field has been set by this
    // factory while the constructor executes.
    RankListPresenter instance = new RankListPresenter(modelProvider.get(), rootViewProvider.get());
    RankListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankListPresenter_Factory create(
      Provider<RankListContract.Model> modelProvider,
      Provider<RankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new RankListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Skips the two injector calls, leaving the caller to set the error handler and Application.
   */
  public static RankListPresenter newInstance(RankListContract.Model model,
      RankListContract.View rootView) {
    return new RankListPresenter(model, rootView);
  }
}
