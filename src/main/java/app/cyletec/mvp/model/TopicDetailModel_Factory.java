/*
 * Produces TopicDetailModel instances for Dagger. The get method constructs the model with the
 * repository manager via newInstance, then assigns its Gson and Application through
 * TopicDetailModel_MembersInjector. The three providers are fixed at construction and consulted
 * again on each get call.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailModel_Factory implements Factory<TopicDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * All three providers are read on every call, and each call yields a separate model. The
   * injector writes happen only after construction, so the constructor cannot rely on mGson or
   * mApplication.
   */
  @Override
  public TopicDetailModel get() {
    TopicDetailModel instance = newInstance(repositoryManagerProvider.get());
    TopicDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes only the repository manager; callers must apply the injector themselves if they need the
   * two fields set.
   */
  public static TopicDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicDetailModel(repositoryManager);
  }
}
