/*
 * Dagger factory for CharityHomeModel with the same shape as the other model factories: three
 * providers held in fields, a get that constructs the model and then injects Gson and Application
 * through CharityHomeModel_MembersInjector, and static create and newInstance helpers.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityHomeModel_Factory implements Factory<CharityHomeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityHomeModel get() {
    // Both injector calls follow construction; until they return, reading mGson or mApplication
    // throws UninitializedPropertyAccessException.
    CharityHomeModel instance = newInstance(repositoryManagerProvider.get());
    CharityHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CharityHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the two fields unset; only get fills them.
   */
  public static CharityHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new CharityHomeModel(repositoryManager);
  }
}
