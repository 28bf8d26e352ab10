/*
 * Builds LibraryBookeysModel instances for Dagger. get first constructs the model from the
 * repository manager provider, then fills its Gson and Application fields through
 * LibraryBookeysModel_MembersInjector. Each get call draws fresh values from all three providers
 * and returns a new model. newInstance only runs the constructor, so a model made that way keeps
 * both fields null until something injects them.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryBookeysModel_Factory implements Factory<LibraryBookeysModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryBookeysModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryBookeysModel get() {
    // Construction has to come first because the two injector calls below write into this
    // instance.
    LibraryBookeysModel instance = newInstance(repositoryManagerProvider.get());
    LibraryBookeysModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryBookeysModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryBookeysModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryBookeysModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LibraryBookeysModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryBookeysModel(repositoryManager);
  }
}
