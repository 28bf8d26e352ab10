/*
 * Dagger factory for LibraryBookeysListModel. get() creates the model through newInstance, then
 * calls LibraryBookeysListModel_MembersInjector to set Gson and Application. The three providers
 * are stored at construction, and each is read once per get().
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryBookeysListModel_Factory implements Factory<LibraryBookeysListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LibraryBookeysListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LibraryBookeysListModel get() {
    // The injector runs after construction, so both fields are still null while the model's
    // constructor runs.
    LibraryBookeysListModel instance = newInstance(repositoryManagerProvider.get());
    LibraryBookeysListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LibraryBookeysListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LibraryBookeysListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LibraryBookeysListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction without injection. A model created here keeps null in both fields unless
   * something assigns them.
   */
  public static LibraryBookeysListModel newInstance(IRepositoryManager repositoryManager) {
    return new LibraryBookeysListModel(repositoryManager);
  }
}
