/*
 * Dagger factory that builds CharityPointsHistoryModel in two steps. The constructor receives the
 * repository manager, then CharityPointsHistoryModel_MembersInjector writes the Gson and
 * Application fields. The three providers are kept from construction and queried again on each
 * get(), so every call yields a new model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityPointsHistoryModel_Factory implements Factory<CharityPointsHistoryModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityPointsHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityPointsHistoryModel get() {
    // Constructor injection comes first. The lateinit fields stay unset until the next two lines
    // run, so the model's constructor cannot read them.
    CharityPointsHistoryModel instance = newInstance(repositoryManagerProvider.get());
    CharityPointsHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityPointsHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CharityPointsHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityPointsHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. Reading mGson or mApplication on such an instance
   * throws until something assigns them.
   */
  public static CharityPointsHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new CharityPointsHistoryModel(repositoryManager);
  }
}
