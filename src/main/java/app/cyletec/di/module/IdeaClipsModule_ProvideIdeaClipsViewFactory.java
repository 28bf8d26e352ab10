/*
 * Supplies Dagger with the IdeaClipsContract.View held by an IdeaClipsModule. get() delegates to
 * the static provideIdeaClipsView, so both routes apply the same null check.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.IdeaClipsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdeaClipsModule_ProvideIdeaClipsViewFactory implements Factory<IdeaClipsContract.View> {
  public final IdeaClipsModule module;

  public IdeaClipsModule_ProvideIdeaClipsViewFactory(IdeaClipsModule module) {
    this.module = module;
  }

  @Override
  public IdeaClipsContract.View get() {
    return provideIdeaClipsView(module);
  }

  public static IdeaClipsModule_ProvideIdeaClipsViewFactory create(IdeaClipsModule module) {
    return new IdeaClipsModule_ProvideIdeaClipsViewFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, so the failure shows up during
   * injection rather than later inside the class that receives the view.
   */
  public static IdeaClipsContract.View provideIdeaClipsView(IdeaClipsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdeaClipsView());
  }
}
