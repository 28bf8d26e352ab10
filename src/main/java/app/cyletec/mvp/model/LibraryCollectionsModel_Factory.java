/*
 * Makes LibraryCollectionsModel instances for Dagger. get calls the constructor with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * LibraryCollectionsModel_MembersInjector. Each get call asks all three providers again and hands
 * back a new model. create just wraps the three providers, and newInstance skips field injection,
 * so its model has null Gson and Application fields.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryCollectionsModel_Factory implements Factory<LibraryCollectionsModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryCollectionsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryCollectionsModel get() {
    // The model must exist before its fields can be injected, so construction comes before the two
    // setter calls.
    LibraryCollectionsModel instance = newInstance(repositoryManagerProvider.get());
    LibraryCollectionsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryCollectionsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryCollectionsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryCollectionsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryCollectionsModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryCollectionsModel(repositoryManager);
  }
}
