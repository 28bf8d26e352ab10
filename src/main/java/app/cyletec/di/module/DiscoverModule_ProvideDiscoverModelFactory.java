/*
 * Dagger factory for DiscoverContract.Model: each get() pulls a DiscoverModel from the provider
 * and returns the result of DiscoverModule.provideDiscoverModel for it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.DiscoverContract;
import app.cyletec.mvp.model.DiscoverModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverModelFactory implements Factory<DiscoverContract.Model> {
  public final DiscoverModule module;

  /**
   * Read inside get() only, never in the constructor.
   */
  public final Provider<DiscoverModel> modelProvider;

  public DiscoverModule_ProvideDiscoverModelFactory(DiscoverModule module, Provider<DiscoverModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscoverContract.Model get() {
    // The provider is asked afresh per call; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDiscoverModel(modelProvider.get()));
  }

  public static DiscoverModule_ProvideDiscoverModelFactory create(DiscoverModule module, Provider<DiscoverModel> modelProvider) {
    return new DiscoverModule_ProvideDiscoverModelFactory(module, modelProvider);
  }
}
