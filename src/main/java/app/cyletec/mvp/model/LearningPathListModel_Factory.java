/*
 * Dagger factory for LearningPathListModel. get() builds the model from the repository manager
 * provider, then sets its Gson and Application fields directly from their providers.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningPathListModel_Factory implements Factory<LearningPathListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LearningPathListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LearningPathListModel get() {
    // Each call makes a fresh model. Its lateinit fields must be written below before any code
    // reads them.
    LearningPathListModel instance = new LearningPathListModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that wraps the providers. Values are pulled from them only in get().
   */
  public static LearningPathListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LearningPathListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
