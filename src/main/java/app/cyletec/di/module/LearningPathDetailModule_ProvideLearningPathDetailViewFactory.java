/*
 * Exposes the LearningPathDetailContract.View kept by a LearningPathDetailModule as a Dagger
 * Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LearningPathDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningPathDetailModule_ProvideLearningPathDetailViewFactory implements Factory<LearningPathDetailContract.View> {
  public final LearningPathDetailModule module;

  public LearningPathDetailModule_ProvideLearningPathDetailViewFactory(LearningPathDetailModule module) {
    this.module = module;
  }

  @Override
  public LearningPathDetailContract.View get() {
    // Asks the module on every call, with no caching here. A null view throws NullPointerException
    // during injection instead of surfacing later in the receiving class.
    return Preconditions.checkNotNullFromProvides(module.provideLearningPathDetailView());
  }

  public static LearningPathDetailModule_ProvideLearningPathDetailViewFactory create(LearningPathDetailModule module) {
    return new LearningPathDetailModule_ProvideLearningPathDetailViewFactory(module);
  }
}
