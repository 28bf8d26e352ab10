/*
 * Dagger factory for CharityThanksLettersContract.View; get() passes its module to the static
 * helper, which calls provideCharityThanksLettersView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityThanksLettersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory implements Factory<CharityThanksLettersContract.View> {
  /**
   * Assigned once in the constructor and read on every get().
   */
  public final CharityThanksLettersModule module;

  public CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory(CharityThanksLettersModule module) {
    this.module = module;
  }

  @Override
  public CharityThanksLettersContract.View get() {
    // The factory holds no cached view.
    return provideCharityThanksLettersView(module);
  }

  public static CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory create(CharityThanksLettersModule module) {
    return new CharityThanksLettersModule_ProvideCharityThanksLettersViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so get() never hands out null.
   */
  public static CharityThanksLettersContract.View provideCharityThanksLettersView(CharityThanksLettersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityThanksLettersView());
  }
}
