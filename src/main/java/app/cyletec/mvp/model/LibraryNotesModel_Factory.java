/*
 * Makes LibraryNotesModel instances for Dagger. get constructs the model from the repository
 * manager provider, then injects Gson and Application through LibraryNotesModel_MembersInjector.
 * Every get call reads all three providers afresh and returns a new model. newInstance stops after
 * construction, so its model keeps null Gson and Application fields.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryNotesModel_Factory implements Factory<LibraryNotesModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryNotesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryNotesModel get() {
    // Construction comes first, since the injector calls that follow write into this instance.
    LibraryNotesModel instance = newInstance(repositoryManagerProvider.get());
    LibraryNotesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryNotesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryNotesModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryNotesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryNotesModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryNotesModel(repositoryManager);
  }
}
