/*
 * Dagger factory for CharityPointsWayContract.View: get() forwards the stored module to the static
 * helper, which calls provideCharityPointsWayView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityPointsWayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CharityPointsWayModule_ProvideCharityPointsWayViewFactory implements Factory<CharityPointsWayContract.View> {
  public final CharityPointsWayModule module;

  public CharityPointsWayModule_ProvideCharityPointsWayViewFactory(CharityPointsWayModule module) {
    this.module = module;
  }

  @Override
  public CharityPointsWayContract.View get() {
    // No dependency besides the module, so each call simply reruns the module method.
    return provideCharityPointsWayView(module);
  }

  public static CharityPointsWayModule_ProvideCharityPointsWayViewFactory create(CharityPointsWayModule module) {
    return new CharityPointsWayModule_ProvideCharityPointsWayViewFactory(module);
  }

  /**
   * A null view becomes a NullPointerException here instead of a null return.
   */
  public static CharityPointsWayContract.View provideCharityPointsWayView(CharityPointsWayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityPointsWayView());
  }
}
