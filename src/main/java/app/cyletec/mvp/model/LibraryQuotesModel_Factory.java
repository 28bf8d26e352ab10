/*
 * Produces LibraryQuotesModel instances for Dagger. get builds the model from the repository
 * manager provider, then fills Gson and Application through LibraryQuotesModel_MembersInjector.
 * Each get call queries all three providers again and returns a new model. A model from
 * newInstance has both fields null until they are injected.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryQuotesModel_Factory implements Factory<LibraryQuotesModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryQuotesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryQuotesModel get() {
    // The model must be constructed before its fields can be injected.
    LibraryQuotesModel instance = newInstance(repositoryManagerProvider.get());
    LibraryQuotesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryQuotesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryQuotesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryQuotesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryQuotesModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryQuotesModel(repositoryManager);
  }
}
