/*
 * Dagger factory for DonationAnnouncementModel. Each get() calls newInstance with the repository
 * manager, then runs both DonationAnnouncementModel_MembersInjector setters, so a model leaves the
 * factory with all three dependencies in place. The providers passed to the constructor or to
 * create() are stored and read on every get().
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationAnnouncementModel_Factory implements Factory<DonationAnnouncementModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public DonationAnnouncementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DonationAnnouncementModel get() {
    // The injector calls must follow construction because they write into the instance that
    // newInstance returns.
    DonationAnnouncementModel instance = newInstance(repositoryManagerProvider.get());
    DonationAnnouncementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DonationAnnouncementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DonationAnnouncementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DonationAnnouncementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * get() uses this method. Called on its own, it yields a model whose lateinit Gson and
   * Application fields are still unset.
   */
  public static DonationAnnouncementModel newInstance(IRepositoryManager repositoryManager) {
    return new DonationAnnouncementModel(repositoryManager);
  }
}
