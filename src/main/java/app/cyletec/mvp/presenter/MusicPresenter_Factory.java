/*
 * Builds MusicPresenter instances from five providers covering a MusicContract model and view, an
 * error handler, the Application and an ImageLoader. get() passes the model and view to the
 * constructor via newInstance. It then hands the other three values to
 * MusicPresenter_MembersInjector in the order error handler, Application, image loader. Since that
 * injection follows construction, the constructor has none of those three fields available.
 * create() is the static way to gather the five providers into a factory.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.MusicContract;

import cn.fenvorio.arch.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MusicPresenter_Factory implements Factory<MusicPresenter> {
  public final Provider<MusicContract.Model> modelProvider;

  public final Provider<MusicContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public MusicPresenter_Factory(Provider<MusicContract.Model> modelProvider,
      Provider<MusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public MusicPresenter get() {
    // No reuse happens here: each call constructs a new MusicPresenter and pulls a fresh value
    // from every provider.
    MusicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MusicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MusicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MusicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static MusicPresenter_Factory create(Provider<MusicContract.Model> modelProvider,
      Provider<MusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MusicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Handy for manual construction, but a presenter made here lacks its error handler, Application
   * and image loader until someone injects them.
   */
  public static MusicPresenter newInstance(MusicContract.Model model, MusicContract.View rootView) {
    return new MusicPresenter(model, rootView);
  }
}
