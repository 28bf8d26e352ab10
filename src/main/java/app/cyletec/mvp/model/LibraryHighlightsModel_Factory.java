/*
 * Produces LibraryHighlightsModel instances for Dagger. get constructs the model from the
 * repository manager provider, then injects Gson and Application through
 * LibraryHighlightsModel_MembersInjector. Every get call reads all three providers afresh and
 * returns a new model. newInstance performs only the construction step, so a model built with it
 * keeps null Gson and Application fields until they are set.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryHighlightsModel_Factory implements Factory<LibraryHighlightsModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryHighlightsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryHighlightsModel get() {
    // Construction comes first because the injector calls that follow write into this instance.
    LibraryHighlightsModel instance = newInstance(repositoryManagerProvider.get());
    LibraryHighlightsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryHighlightsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryHighlightsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryHighlightsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryHighlightsModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryHighlightsModel(repositoryManager);
  }
}
