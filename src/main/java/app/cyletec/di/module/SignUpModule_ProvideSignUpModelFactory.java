/*
 * Binds SignUpContract.Model for Dagger: get() takes a SignUpModel from modelProvider and hands it
 * to SignUpModule.provideSignUpModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SignUpContract;
import app.cyletec.mvp.model.SignUpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvideSignUpModelFactory implements Factory<SignUpContract.Model> {
  public final SignUpModule module;

  public final Provider<SignUpModel> modelProvider;

  public SignUpModule_ProvideSignUpModelFactory(SignUpModule module, Provider<SignUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignUpContract.Model get() {
    // The provider is read first, then the module is called. There is no caching, and a null
    // result throws NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(module.provideSignUpModel(modelProvider.get()));
  }

  public static SignUpModule_ProvideSignUpModelFactory create(SignUpModule module, Provider<SignUpModel> modelProvider) {
    return new SignUpModule_ProvideSignUpModelFactory(module, modelProvider);
  }
}
