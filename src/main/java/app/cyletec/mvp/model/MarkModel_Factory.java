/*
 * Creates MarkModel instances for Dagger. get constructs the model from the repository manager,
 * then assigns its Gson and Application. Each get call draws new values from the three providers
 * and returns a new model. newInstance skips the field step.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkModel_Factory implements Factory<MarkModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public MarkModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MarkModel get() {
    MarkModel instance = newInstance(repositoryManagerProvider.get());
    // Writes the lateinit backing fields directly, which Kotlin exposes to Java for lateinit
    // properties. A model made only through newInstance throws when these fields are read.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static MarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MarkModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MarkModel newInstance(IRepositoryManager repositoryManager) {
    return new MarkModel(repositoryManager);
  }
}
