/*
 * Dagger factory for ForgotPasswordModel. get() builds the model through newInstance, then assigns
 * its Gson and Application fields directly, without an injector class. A new model is made on
 * every get().
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordModel_Factory implements Factory<ForgotPasswordModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public ForgotPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgotPasswordModel get() {
    // Construction comes before the two field writes, so the model cannot use Gson or Application
    // in its constructor.
    ForgotPasswordModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  /**
   * Static entry point that stores the providers without querying them.
   */
  public static ForgotPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgotPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  /**
   * Bypasses field injection. The model's lateinit fields stay unset and throw if read.
   */
  public static ForgotPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgotPasswordModel(repositoryManager);
  }
}
