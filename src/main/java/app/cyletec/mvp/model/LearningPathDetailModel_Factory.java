/*
 * Dagger factory for LearningPathDetailModel. get() constructs the model with the repository
 * manager and writes the Gson and Application fields directly, so each call returns a fully
 * injected new instance.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningPathDetailModel_Factory implements Factory<LearningPathDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LearningPathDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearningPathDetailModel get() {
    // The constructor only receives the repository manager. The two lateinit fields stay unset
    // until the assignments that follow.
    LearningPathDetailModel instance = new LearningPathDetailModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Keeps the providers for later get() calls without reading them yet.
   */
  public static LearningPathDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LearningPathDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
