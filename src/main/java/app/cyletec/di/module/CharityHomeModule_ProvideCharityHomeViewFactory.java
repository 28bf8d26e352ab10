/*
 * Dagger factory for CharityHomeContract.View, delegating get() to a static helper that calls
 * provideCharityHomeView on the stored module.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharityHomeModule_ProvideCharityHomeViewFactory implements Factory<CharityHomeContract.View> {
  /**
   * Set once in the constructor and used on every get().
   */
  public final CharityHomeModule module;

  public CharityHomeModule_ProvideCharityHomeViewFactory(CharityHomeModule module) {
    this.module = module;
  }

  @Override
  public CharityHomeContract.View get() {
    return provideCharityHomeView(module);
  }

  public static CharityHomeModule_ProvideCharityHomeViewFactory create(CharityHomeModule module) {
    return new CharityHomeModule_ProvideCharityHomeViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null, so get() never returns null.
   */
  public static CharityHomeContract.View provideCharityHomeView(CharityHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityHomeView());
  }
}
