/*
 * Creates LearningPathListPresenter objects for Dagger. The model and view are passed to the
 * constructor. The Gson, error handler and Application are then written into fields by
 * LearningPathListPresenter_MembersInjector. The factory itself holds no state besides its five
 * final providers, and each get() resolves them anew.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.LearningPathListContract;
import app.cyletec.mvp.contract.LearningPathListContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LearningPathListPresenter_Factory implements Factory<LearningPathListPresenter> {
  public final Provider<LearningPathListContract.Model> modelProvider;

  public final Provider<LearningPathListContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none is called here, so building the factory has no side effects on
   * them.
   */
  public LearningPathListPresenter_Factory(Provider<LearningPathListContract.Model> modelProvider,
      Provider<LearningPathListContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static creation path that matches the constructor argument for argument.
   */
  public static LearningPathListPresenter_Factory create(
      Provider<LearningPathListContract.Model> modelProvider,
      Provider<LearningPathListContract.View> rootViewProvider, Provider<Gson> mGsonProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new LearningPathListPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; use get() or apply the three injections afterwards to get a fully
   * populated presenter.
   */
  public static LearningPathListPresenter newInstance(LearningPathListContract.Model model,
      LearningPathListContract.View rootView) {
    return new LearningPathListPresenter(model, rootView);
  }

  @Override
  public LearningPathListPresenter get() {
    // Constructor injection comes first because the field writes below need an existing instance.
    LearningPathListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If a later provider throws, the presenter is already built but partly injected and is never
    // returned.
    LearningPathListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LearningPathListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LearningPathListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
