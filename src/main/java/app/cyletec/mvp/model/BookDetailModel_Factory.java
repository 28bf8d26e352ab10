/*
 * Dagger factory for BookDetailModel: get builds the model through newInstance with the repository
 * manager, then assigns Gson and Application to its lateinit fields. Providers are stored at
 * creation and queried only inside get, once per call.
 */
package app.cyletec.mvp.model;

import android.app.Application;

import cn.fenvorio.arch.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailModel_Factory implements Factory<BookDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public BookDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookDetailModel get() {
    // Fields are written after construction, so the model's constructor must not read mGson or
    // mApplication.
    BookDetailModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static BookDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call taking only the repository manager; the field dependencies are not
   * set here, so an instance from this method alone leaves them uninitialized.
   */
  public static BookDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BookDetailModel(repositoryManager);
  }
}
