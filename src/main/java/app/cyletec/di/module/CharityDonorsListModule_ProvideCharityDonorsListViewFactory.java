/*
 * Dagger factory for CharityDonorsListContract.View; get() forwards its module to the static
 * helper, which calls provideCharityDonorsListView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityDonorsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharityDonorsListModule_ProvideCharityDonorsListViewFactory implements Factory<CharityDonorsListContract.View> {
  public final CharityDonorsListModule module;

  public CharityDonorsListModule_ProvideCharityDonorsListViewFactory(CharityDonorsListModule module) {
    this.module = module;
  }

  @Override
  public CharityDonorsListContract.View get() {
    // The module is the only input, so each call's result is whatever the module method returns at
    // that moment.
    return provideCharityDonorsListView(module);
  }

  public static CharityDonorsListModule_ProvideCharityDonorsListViewFactory create(CharityDonorsListModule module) {
    return new CharityDonorsListModule_ProvideCharityDonorsListViewFactory(module);
  }

  /**
   * A null view is rejected with NullPointerException before it can be returned.
   */
  public static CharityDonorsListContract.View provideCharityDonorsListView(CharityDonorsListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityDonorsListView());
  }
}
