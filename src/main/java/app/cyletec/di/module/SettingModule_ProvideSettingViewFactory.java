/*
 * Exposes the SettingContract.View held by a SettingModule as a Dagger Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  public final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Each call asks the module again, and a null view throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSettingView());
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }
}
