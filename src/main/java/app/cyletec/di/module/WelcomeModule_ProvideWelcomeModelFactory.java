/*
 * Supplies WelcomeContract.Model by taking a WelcomeModel from modelProvider and passing it
 * through the module's provideWelcomeModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.WelcomeContract;
import app.cyletec.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideWelcomeModelFactory implements Factory<WelcomeContract.Model> {
  public final WelcomeModule module;

  public final Provider<WelcomeModel> modelProvider;

  public WelcomeModule_ProvideWelcomeModelFactory(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // Unlike the topic factories, this one has no static provide method and runs the null check
    // inline, so a null model throws here; each call asks modelProvider again.
    return Preconditions.checkNotNullFromProvides(module.provideWelcomeModel(modelProvider.get()));
  }

  public static WelcomeModule_ProvideWelcomeModelFactory create(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
    return new WelcomeModule_ProvideWelcomeModelFactory(module, modelProvider);
  }
}
