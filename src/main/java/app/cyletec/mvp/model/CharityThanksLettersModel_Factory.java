/*
 * Dagger factory for CharityThanksLettersModel. Each get() builds a fresh model from the
 * repository manager provider, then fills its Gson and Application fields through
 * CharityThanksLettersModel_MembersInjector. create() and newInstance() are static entry points
 * that wrap the factory's constructor and the model's constructor respectively.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityThanksLettersModel_Factory implements Factory<CharityThanksLettersModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public CharityThanksLettersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharityThanksLettersModel get() {
    // Fields are injected only after the constructor returns, so nothing in the model's
    // construction may depend on them.
    CharityThanksLettersModel instance = newInstance(repositoryManagerProvider.get());
    CharityThanksLettersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharityThanksLettersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CharityThanksLettersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharityThanksLettersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The returned model's lateinit fields throw if read before they are
   * assigned.
   */
  public static CharityThanksLettersModel newInstance(IRepositoryManager repositoryManager) {
    return new CharityThanksLettersModel(repositoryManager);
  }
}
