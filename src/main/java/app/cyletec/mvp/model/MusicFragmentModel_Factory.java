/*
 * Creates MusicFragmentModel instances for Dagger. get constructs the model from the repository
 * manager provider, then assigns its Gson and Application fields. Each get call reads all three
 * providers afresh and returns a new model. newInstance stops after the constructor.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicFragmentModel_Factory implements Factory<MusicFragmentModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public MusicFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicFragmentModel get() {
    MusicFragmentModel instance = newInstance(repositoryManagerProvider.get());
    // Sets the lateinit backing fields directly, which Kotlin exposes to Java for lateinit
    // properties. Without these two lines, reading either field throws.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static MusicFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MusicFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new MusicFragmentModel(repositoryManager);
  }
}
