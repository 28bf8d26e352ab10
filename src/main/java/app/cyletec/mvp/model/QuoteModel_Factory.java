/*
 * Dagger factory for QuoteModel. get builds the model with the repository manager from its
 * provider. It then fills Gson and Application through QuoteModel_MembersInjector instead of
 * writing the fields itself. create only stores the providers, and each get call queries every
 * provider anew.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteModel_Factory implements Factory<QuoteModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public QuoteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QuoteModel get() {
    // The fields are set only after construction, so they stay null until the two injector calls
    // below have run.
    QuoteModel instance = newInstance(repositoryManagerProvider.get());
    QuoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this call both fields hold the provider values, and the instance is returned.
    QuoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QuoteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QuoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with no field injection, so mGson and mApplication remain null.
   */
  public static QuoteModel newInstance(IRepositoryManager repositoryManager) {
    return new QuoteModel(repositoryManager);
  }
}
