/*
 * Binds LearningPathDetailContract.Model for Dagger by taking a LearningPathDetailModel from
 * modelProvider and passing it through LearningPathDetailModule.provideLearningPathDetailModel.
 * Nothing is cached here, so each get() asks the provider and the module again.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.LearningPathDetailContract;
import app.cyletec.mvp.model.LearningPathDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningPathDetailModule_ProvideLearningPathDetailModelFactory implements Factory<LearningPathDetailContract.Model> {
  public final LearningPathDetailModule module;

  public final Provider<LearningPathDetailModel> modelProvider;

  public LearningPathDetailModule_ProvideLearningPathDetailModelFactory(LearningPathDetailModule module, Provider<LearningPathDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearningPathDetailContract.Model get() {
    // The provider is read before the module is called, because the module only maps the concrete
    // model to the contract type. A null result throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideLearningPathDetailModel(modelProvider.get()));
  }

  public static LearningPathDetailModule_ProvideLearningPathDetailModelFactory create(LearningPathDetailModule module, Provider<LearningPathDetailModel> modelProvider) {
    return new LearningPathDetailModule_ProvideLearningPathDetailModelFactory(module, modelProvider);
  }
}
