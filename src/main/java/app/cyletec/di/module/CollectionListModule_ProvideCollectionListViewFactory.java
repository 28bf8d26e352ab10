/*
 * Dagger factory for CollectionListContract.View that calls
 * CollectionListModule.provideCollectionListView on its stored module at every get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CollectionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionListModule_ProvideCollectionListViewFactory implements Factory<CollectionListContract.View> {
  public final CollectionListModule module;

  public CollectionListModule_ProvideCollectionListViewFactory(CollectionListModule module) {
    this.module = module;
  }

  @Override
  public CollectionListContract.View get() {
    // The module is the only input; a null view throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideCollectionListView());
  }

  public static CollectionListModule_ProvideCollectionListViewFactory create(CollectionListModule module) {
    return new CollectionListModule_ProvideCollectionListViewFactory(module);
  }
}
