/*
 * Dagger factory for QuizModel. get first builds the model through newInstance, using the manager
 * from the repository provider. It then writes the Gson and Application provider values straight
 * into the model's fields. Every get call asks each provider again, so scoping depends on how
 * those providers are bound.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizModel_Factory implements Factory<QuizModel> {
  /**
   * Supplies the constructor argument. The other two providers fill fields after construction.
   */
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public QuizModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters: the model is built before its lateinit fields are assigned, so they are
   * unset until this method returns.
   */
  @Override
  public QuizModel get() {
    QuizModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * create only keeps the three providers. No value is fetched until get is called.
   */
  public static QuizModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QuizModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay uninitialised on an
   * instance made only this way.
   */
  public static QuizModel newInstance(IRepositoryManager repositoryManager) {
    return new QuizModel(repositoryManager);
  }
}
