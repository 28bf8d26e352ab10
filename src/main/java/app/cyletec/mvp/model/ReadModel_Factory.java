/*
 * Dagger factory for ReadModel. get builds the model through newInstance with the repository
 * manager from its provider, then writes the Gson and Application values straight into the model's
 * fields. Every call to get fetches fresh values from all three providers. create only wraps the
 * providers for later use.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadModel_Factory implements Factory<ReadModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public ReadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReadModel get() {
    // The constructor comes first and the field assignments follow, so the lateinit fields are
    // unset until get returns.
    ReadModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static ReadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a ReadModel without field injection. Its mGson and mApplication are left uninitialised.
   */
  public static ReadModel newInstance(IRepositoryManager repositoryManager) {
    return new ReadModel(repositoryManager);
  }
}
