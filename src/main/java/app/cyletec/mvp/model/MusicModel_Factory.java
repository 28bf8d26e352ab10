/*
 * Builds MusicModel instances for Dagger. get constructs the model from the repository manager
 * provider, then assigns Gson and Application. Every get call asks the three providers again and
 * returns a new model. newInstance only runs the constructor.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicModel_Factory implements Factory<MusicModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public MusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicModel get() {
    MusicModel instance = newInstance(repositoryManagerProvider.get());
    // Writes the lateinit backing fields directly, which Kotlin makes visible to Java. A model
    // made only through newInstance throws when either field is read.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static MusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MusicModel newInstance(IRepositoryManager repositoryManager) {
    return new MusicModel(repositoryManager);
  }
}
