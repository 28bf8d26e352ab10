/*
 * Dagger factory for CollectionContract.Model: get() takes a CollectionModel from the provider and
 * returns what CollectionModule.provideCollectionModel makes of it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CollectionContract;
import app.cyletec.mvp.model.CollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionModule_ProvideCollectionModelFactory implements Factory<CollectionContract.Model> {
  public final CollectionModule module;

  public final Provider<CollectionModel> modelProvider;

  public CollectionModule_ProvideCollectionModelFactory(CollectionModule module, Provider<CollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionContract.Model get() {
    // Calls the provider again on every get(); a null from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCollectionModel(modelProvider.get()));
  }

  public static CollectionModule_ProvideCollectionModelFactory create(CollectionModule module, Provider<CollectionModel> modelProvider) {
    // Static entry point equivalent to the constructor.
    return new CollectionModule_ProvideCollectionModelFactory(module, modelProvider);
  }
}
