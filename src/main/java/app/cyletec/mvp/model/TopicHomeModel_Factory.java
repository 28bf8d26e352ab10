/*
 * Supplies TopicHomeModel instances to Dagger. The get method constructs the model from the
 * repository manager, then injects Gson and Application into its fields through
 * TopicHomeModel_MembersInjector. The factory stores the three providers given at creation and
 * reads them anew on every get call.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicHomeModel_Factory implements Factory<TopicHomeModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicHomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh model per call after querying each provider. Since the fields are set after
   * the constructor finishes, mGson and mApplication are unassigned during construction.
   */
  @Override
  public TopicHomeModel get() {
    TopicHomeModel instance = newInstance(repositoryManagerProvider.get());
    TopicHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction only; the result has no Gson or Application injected until the injector
   * methods run.
   */
  public static TopicHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicHomeModel(repositoryManager);
  }
}
