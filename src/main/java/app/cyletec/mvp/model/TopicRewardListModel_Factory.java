/*
 * Creates TopicRewardListModel objects for Dagger. The get method constructs the model with the
 * repository manager through newInstance, then assigns its Gson and Application fields via
 * TopicRewardListModel_MembersInjector. All three providers are stored when the factory is built
 * and read again on each get call.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicRewardListModel_Factory implements Factory<TopicRewardListModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public TopicRewardListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call queries all three providers and hands back a new instance. Injection into mGson and
   * mApplication follows construction, so neither field is available inside the constructor.
   */
  @Override
  public TopicRewardListModel get() {
    TopicRewardListModel instance = newInstance(repositoryManagerProvider.get());
    TopicRewardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicRewardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicRewardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicRewardListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager alone and leaves the two injected fields unset; get or
   * a caller must apply the injector afterwards.
   */
  public static TopicRewardListModel newInstance(IRepositoryManager repositoryManager) {
    return new TopicRewardListModel(repositoryManager);
  }
}
