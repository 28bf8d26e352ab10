/*
 * Provides DonationAnnouncementPresenter objects through Dagger's Factory interface, so the
 * factory can be used wherever a Provider of the presenter is wanted. get() builds the presenter
 * from the model and root view, then has DonationAnnouncementPresenter_MembersInjector set its
 * Gson, RxErrorHandler and Application fields. Those fields are still unset while the constructor
 * runs.
 */
package app.cyletec.mvp.presenter;

import android.app.Application;

import app.cyletec.mvp.contract.DonationAnnouncementContract;
import app.cyletec.mvp.contract.DonationAnnouncementContract;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DonationAnnouncementPresenter_Factory implements Factory<DonationAnnouncementPresenter> {
  /**
   * All five providers are final and assigned once; null is not rejected here and surfaces only
   * when get() dereferences it.
   */
  public final Provider<DonationAnnouncementContract.Model> modelProvider;

  public final Provider<DonationAnnouncementContract.View> rootViewProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public DonationAnnouncementPresenter_Factory(
      Provider<DonationAnnouncementContract.Model> modelProvider,
      Provider<DonationAnnouncementContract.View> rootViewProvider,
      Provider<Gson> mGsonProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mGsonProvider = mGsonProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DonationAnnouncementPresenter get() {
    // Each call constructs a new presenter and takes one value from every provider. Whether the
    // values are shared depends on how the providers are bound.
    DonationAnnouncementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The three field assignments do not read each other, so reordering them is harmless; the
    // instance is returned only after all three.
    DonationAnnouncementPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DonationAnnouncementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DonationAnnouncementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static mirror of the constructor with an identical parameter list.
   */
  public static DonationAnnouncementPresenter_Factory create(
      Provider<DonationAnnouncementContract.Model> modelProvider,
      Provider<DonationAnnouncementContract.View> rootViewProvider,
      Provider<Gson> mGsonProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DonationAnnouncementPresenter_Factory(modelProvider, rootViewProvider, mGsonProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Performs construction only, so a direct caller must inject the three fields, for example with
   * the members injector.
   */
  public static DonationAnnouncementPresenter newInstance(
      DonationAnnouncementContract.Model model, DonationAnnouncementContract.View rootView) {
    return new DonationAnnouncementPresenter(model, rootView);
  }
}
