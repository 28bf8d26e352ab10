/*
 * Builds LibraryIdeaClipsModel instances for Dagger. get constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * LibraryIdeaClipsModel_MembersInjector. Each get call asks all three providers again and returns
 * a new model. newInstance runs only the constructor, so its model has null Gson and Application
 * fields.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryIdeaClipsModel_Factory implements Factory<LibraryIdeaClipsModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryIdeaClipsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryIdeaClipsModel get() {
    // The instance must exist before the two injector calls below can write its fields.
    LibraryIdeaClipsModel instance = newInstance(repositoryManagerProvider.get());
    LibraryIdeaClipsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryIdeaClipsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryIdeaClipsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryIdeaClipsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryIdeaClipsModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryIdeaClipsModel(repositoryManager);
  }
}
