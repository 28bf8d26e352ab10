/*
 * Builds QuizPresenter objects on demand from five stored providers. get() hands the model and
 * view to the constructor, then sets the error handler, Application and image loader through
 * QuizPresenter_MembersInjector. The providers are stored once, and every get() call asks each of
 * them again, so one factory can serve many presenters.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.QuizContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public QuizPresenter_Factory(Provider<QuizContract.Model> modelProvider,
      Provider<QuizContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public final Provider<QuizContract.Model> modelProvider;

  public final Provider<QuizContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  @Override
  public QuizPresenter get() {
    // The constructor runs before any injector call, so this factory has not yet set those three
    // fields while the constructor executes.
    QuizPresenter instance = new QuizPresenter(modelProvider.get(), rootViewProvider.get());
    QuizPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuizPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuizPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static QuizPresenter_Factory create(
      Provider<QuizContract.Model> modelProvider,
      Provider<QuizContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QuizPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the injector calls, so the caller has to supply
   * the error handler, Application and image loader itself.
   */
  public static QuizPresenter newInstance(QuizContract.Model model, QuizContract.View rootView) {
    return new QuizPresenter(model, rootView);
  }
}
