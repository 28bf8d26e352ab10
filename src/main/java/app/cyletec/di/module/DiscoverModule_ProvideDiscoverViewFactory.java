/*
 * Dagger factory for DiscoverContract.View that returns the result of
 * DiscoverModule.provideDiscoverView on each get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.DiscoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideDiscoverViewFactory implements Factory<DiscoverContract.View> {
  public final DiscoverModule module;

  public DiscoverModule_ProvideDiscoverViewFactory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public DiscoverContract.View get() {
    // The module is the sole input; a null view throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDiscoverView());
  }

  public static DiscoverModule_ProvideDiscoverViewFactory create(DiscoverModule module) {
    return new DiscoverModule_ProvideDiscoverViewFactory(module);
  }
}
