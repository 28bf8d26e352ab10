/*
 * Dagger factory for CollectionContract.View that returns the result of
 * CollectionModule.provideCollectionView on every get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideCollectionViewFactory implements Factory<CollectionContract.View> {
  /**
   * Fixed at construction; the only input to get().
   */
  public final CollectionModule module;

  public CollectionModule_ProvideCollectionViewFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionContract.View get() {
    // Nothing else is needed; a null view fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCollectionView());
  }

  public static CollectionModule_ProvideCollectionViewFactory create(CollectionModule module) {
    return new CollectionModule_ProvideCollectionViewFactory(module);
  }
}
