/*
 * Exposes the LearningPathListContract.View held by a LearningPathListModule as a Dagger Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LearningPathListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningPathListModule_ProvideLearningPathListViewFactory implements Factory<LearningPathListContract.View> {
  public final LearningPathListModule module;

  public LearningPathListModule_ProvideLearningPathListViewFactory(LearningPathListModule module) {
    this.module = module;
  }

  @Override
  public LearningPathListContract.View get() {
    // There is no caching: each get() asks the module again, and a null view throws
    // NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(module.provideLearningPathListView());
  }

  /**
   * A plain constructor call, so each call yields a separate factory bound to the given module.
   */
  public static LearningPathListModule_ProvideLearningPathListViewFactory create(LearningPathListModule module) {
    return new LearningPathListModule_ProvideLearningPathListViewFactory(module);
  }
}
