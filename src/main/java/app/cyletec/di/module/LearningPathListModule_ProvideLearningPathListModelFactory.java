/*
 * Binds LearningPathListContract.Model for Dagger. get() takes a LearningPathListModel from
 * modelProvider and passes it through LearningPathListModule.provideLearningPathListModel, and
 * because no result is stored, every call repeats both steps.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LearningPathListContract;
import app.cyletec.mvp.model.LearningPathListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningPathListModule_ProvideLearningPathListModelFactory implements Factory<LearningPathListContract.Model> {
  public final LearningPathListModule module;

  /**
   * Source of the concrete model. Whether it returns a fresh or a shared instance is decided by
   * the provider passed to the constructor, not by this class.
   */
  public final Provider<LearningPathListModel> modelProvider;

  public LearningPathListModule_ProvideLearningPathListModelFactory(LearningPathListModule module, Provider<LearningPathListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearningPathListContract.Model get() {
    // A null from the module throws NullPointerException, so a missing model fails during
    // injection.
    return Preconditions.checkNotNullFromProvides(module.provideLearningPathListModel(modelProvider.get()));
  }

  public static LearningPathListModule_ProvideLearningPathListModelFactory create(LearningPathListModule module, Provider<LearningPathListModel> modelProvider) {
    return new LearningPathListModule_ProvideLearningPathListModelFactory(module, modelProvider);
  }
}
