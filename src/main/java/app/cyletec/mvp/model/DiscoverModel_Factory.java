/*
 * Dagger factory for DiscoverModel. get() creates the model with the repository manager, then
 * assigns Gson and Application straight into its fields, yielding a fully injected new instance on
 * every call.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModel_Factory implements Factory<DiscoverModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public DiscoverModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiscoverModel get() {
    // Field assignment must follow construction. The model's lateinit fields throw if read before
    // these two lines run.
    DiscoverModel instance = new DiscoverModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Holds the providers only; nothing is built until get() is called.
   */
  public static DiscoverModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DiscoverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
