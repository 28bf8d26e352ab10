/*
 * Dagger factory for IdeaClipsModel. get() creates the model via newInstance, then passes it to
 * IdeaClipsModel_MembersInjector to fill the Gson and Application fields. Each call yields a
 * separate model.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaClipsModel_Factory implements Factory<IdeaClipsModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public IdeaClipsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdeaClipsModel get() {
    // The injector writes into this instance, so the model must exist first. Until the next two
    // lines run, its nullable fields hold null.
    IdeaClipsModel instance = newInstance(repositoryManagerProvider.get());
    IdeaClipsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdeaClipsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdeaClipsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdeaClipsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction. A model created here keeps mGson and mApplication at null until something
   * injects them.
   */
  public static IdeaClipsModel newInstance(IRepositoryManager repositoryManager) {
    return new IdeaClipsModel(repositoryManager);
  }
}
