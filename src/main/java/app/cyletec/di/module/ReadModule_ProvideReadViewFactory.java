/*
 * Exposes the ReadContract.View held by a ReadModule as a Dagger Factory, and get() calls the
 * static provideReadView.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.ReadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadModule_ProvideReadViewFactory implements Factory<ReadContract.View> {
  public final ReadModule module;

  public ReadModule_ProvideReadViewFactory(ReadModule module) {
    this.module = module;
  }

  @Override
  public ReadContract.View get() {
    return provideReadView(module);
  }

  public static ReadModule_ProvideReadViewFactory create(ReadModule module) {
    return new ReadModule_ProvideReadViewFactory(module);
  }

  // A null view throws NullPointerException. The module is asked again on each call, with no
  // caching here.
  public static ReadContract.View provideReadView(ReadModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadView());
  }
}
