/*
 * Builds SignUpModel objects for Dagger. The get method creates the model from the repository
 * manager, then sets its Gson and Application fields through SignUpModel_MembersInjector. The
 * factory keeps the three providers it was given and reads them again each time get runs.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpModel_Factory implements Factory<SignUpModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public SignUpModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new SignUpModel is made per call. The two field writes come after construction, so code in
   * the constructor runs before mGson and mApplication are assigned.
   */
  @Override
  public SignUpModel get() {
    SignUpModel instance = newInstance(repositoryManagerProvider.get());
    SignUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only; the Gson and Application fields stay unassigned until the injector methods
   * are called.
   */
  public static SignUpModel newInstance(IRepositoryManager repositoryManager) {
    return new SignUpModel(repositoryManager);
  }
}
