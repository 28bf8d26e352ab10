/*
 * Dagger factory for CharityDonorsListModel: it stores three providers and, on each get, builds
 * the model from the repository manager, then hands Gson and Application to
 * CharityDonorsListModel_MembersInjector, which writes the lateinit fields. create wraps the
 * providers without resolving them.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityDonorsListModel_Factory implements Factory<CharityDonorsListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityDonorsListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityDonorsListModel get() {
    // Until both injector calls return, reading either lateinit field on this instance throws
    // UninitializedPropertyAccessException.
    CharityDonorsListModel instance = newInstance(repositoryManagerProvider.get());
    CharityDonorsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityDonorsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CharityDonorsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityDonorsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its fields, leaving mGson and mApplication for the injector.
   */
  public static CharityDonorsListModel newInstance(IRepositoryManager repositoryManager) {
    return new CharityDonorsListModel(repositoryManager);
  }
}
