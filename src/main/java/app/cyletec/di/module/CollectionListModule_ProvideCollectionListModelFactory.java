/*
 * Dagger factory for CollectionListContract.Model: each get() draws a CollectionListModel from the
 * provider, passes it to CollectionListModule.provideCollectionListModel and returns that method's
 * result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CollectionListContract;
import app.cyletec.mvp.model.CollectionListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionListModule_ProvideCollectionListModelFactory implements Factory<CollectionListContract.Model> {
  public final CollectionListModule module;

  /**
   * Consulted only inside get(), once per call.
   */
  public final Provider<CollectionListModel> modelProvider;

  public CollectionListModule_ProvideCollectionListModelFactory(CollectionListModule module, Provider<CollectionListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionListContract.Model get() {
    // Preconditions turns a null result from the module into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCollectionListModel(modelProvider.get()));
  }

  public static CollectionListModule_ProvideCollectionListModelFactory create(CollectionListModule module, Provider<CollectionListModel> modelProvider) {
    // Same as calling the constructor; offers a static entry point.
    return new CollectionListModule_ProvideCollectionListModelFactory(module, modelProvider);
  }
}
