/*
 * Dagger factory for ForgotPwdContract.Model: each get() takes a ForgotPasswordModel from the
 * provider and returns what ForgotPasswordModule.provideForgotPwdModel produces from it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.ForgotPwdContract;
import app.cyletec.mvp.model.ForgotPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideForgotPwdModelFactory implements Factory<ForgotPwdContract.Model> {
  public final ForgotPasswordModule module;

  /**
   * Typed on ForgotPasswordModel, the type the module method accepts; read once per get().
   */
  public final Provider<ForgotPasswordModel> modelProvider;

  public ForgotPasswordModule_ProvideForgotPwdModelFactory(ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPwdContract.Model get() {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideForgotPwdModel(modelProvider.get()));
  }

  public static ForgotPasswordModule_ProvideForgotPwdModelFactory create(ForgotPasswordModule module, Provider<ForgotPasswordModel> modelProvider) {
    return new ForgotPasswordModule_ProvideForgotPwdModelFactory(module, modelProvider);
  }
}
