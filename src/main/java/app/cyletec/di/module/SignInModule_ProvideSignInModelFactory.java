/*
 * Binds SignInContract.Model for Dagger: get() takes a SignInModel from modelProvider and hands it
 * to SignInModule.provideSignInModel.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SignInContract;
import app.cyletec.mvp.model.SignInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInModelFactory implements Factory<SignInContract.Model> {
  public final SignInModule module;

  public final Provider<SignInModel> modelProvider;

  public SignInModule_ProvideSignInModelFactory(SignInModule module, Provider<SignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInContract.Model get() {
    // The provider is read first, then the module is called. There is no caching, and a null
    // result throws NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(module.provideSignInModel(modelProvider.get()));
  }

  public static SignInModule_ProvideSignInModelFactory create(SignInModule module, Provider<SignInModel> modelProvider) {
    return new SignInModule_ProvideSignInModelFactory(module, modelProvider);
  }
}
