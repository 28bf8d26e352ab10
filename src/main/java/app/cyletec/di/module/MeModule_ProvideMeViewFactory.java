/*
 * Supplies the module's MeContract.View on every get call and rejects null.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeModule_ProvideMeViewFactory implements Factory<MeContract.View> {
  // Fixed at construction, this module answers every request.
  public final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    // Nothing is cached, so the module is asked again each time.
    return provideMeView(module);
  }

  public static MeModule_ProvideMeViewFactory create(MeModule module) {
    return new MeModule_ProvideMeViewFactory(module);
  }

  public static MeContract.View provideMeView(MeModule instance) {
    // A null view leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeView());
  }
}
