/*
 * Dagger factory for CharityPointsGetWayModel. It keeps providers for the repository manager, Gson
 * and Application; get asks each provider once, constructs the model with the repository manager
 * and then lets CharityPointsGetWayModel_MembersInjector set the two lateinit fields.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityPointsGetWayModel_Factory implements Factory<CharityPointsGetWayModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityPointsGetWayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityPointsGetWayModel get() {
    // newInstance builds the model first; the injector calls that follow fill mGson and
    // mApplication, which stay uninitialized until then.
    CharityPointsGetWayModel instance = newInstance(repositoryManagerProvider.get());
    CharityPointsGetWayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityPointsGetWayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only; each one is queried later, once per get call.
   */
  public static CharityPointsGetWayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityPointsGetWayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose field-injected properties are still unset.
   */
  public static CharityPointsGetWayModel newInstance(IRepositoryManager repositoryManager) {
    return new CharityPointsGetWayModel(repositoryManager);
  }
}
