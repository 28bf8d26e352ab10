/*
 * Creates LibraryHistoryListModel instances for Dagger. get builds the model from the repository
 * manager provider, then injects its Gson and Application fields through
 * LibraryHistoryListModel_MembersInjector. Each get call queries all three providers again and
 * yields a new model. A model from newInstance has only been constructed, so its two fields stay
 * null until they are injected.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryHistoryListModel_Factory implements Factory<LibraryHistoryListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryHistoryListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryHistoryListModel get() {
    // Construction must come before field injection, because the injector writes into this
    // instance.
    LibraryHistoryListModel instance = newInstance(repositoryManagerProvider.get());
    LibraryHistoryListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryHistoryListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryHistoryListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryHistoryListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryHistoryListModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryHistoryListModel(repositoryManager);
  }
}
