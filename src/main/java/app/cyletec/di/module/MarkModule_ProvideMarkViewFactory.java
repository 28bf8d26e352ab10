/*
 * Returns the MarkContract.View the module provides, null-checked on each get call.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.MarkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkModule_ProvideMarkViewFactory implements Factory<MarkContract.View> {
  // This single module backs every call, and nothing else is stored.
  public final MarkModule module;

  public MarkModule_ProvideMarkViewFactory(MarkModule module) {
    this.module = module;
  }

  @Override
  public MarkContract.View get() {
    return provideMarkView(module);
  }

  public static MarkModule_ProvideMarkViewFactory create(MarkModule module) {
    // Returns a new factory each time and performs no caching.
    return new MarkModule_ProvideMarkViewFactory(module);
  }

  public static MarkContract.View provideMarkView(MarkModule instance) {
    // A null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkView());
  }
}
