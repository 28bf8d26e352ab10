/*
 * Dagger factory for CharityPointsHistoryContract.View: get() hands the module to the static
 * helper, which calls providePointsHistoryView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityPointsHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharityPointsHistoryModule_ProvidePointsHistoryViewFactory implements Factory<CharityPointsHistoryContract.View> {
  /**
   * Stored once by the constructor, then read on every get().
   */
  public final CharityPointsHistoryModule module;

  public CharityPointsHistoryModule_ProvidePointsHistoryViewFactory(CharityPointsHistoryModule module) {
    this.module = module;
  }

  @Override
  public CharityPointsHistoryContract.View get() {
    // The module is the sole input; the factory adds no caching.
    return providePointsHistoryView(module);
  }

  public static CharityPointsHistoryModule_ProvidePointsHistoryViewFactory create(CharityPointsHistoryModule module) {
    return new CharityPointsHistoryModule_ProvidePointsHistoryViewFactory(module);
  }

  /**
   * Rejects a null view with NullPointerException, so callers of get() never see null.
   */
  public static CharityPointsHistoryContract.View providePointsHistoryView(CharityPointsHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePointsHistoryView());
  }
}
