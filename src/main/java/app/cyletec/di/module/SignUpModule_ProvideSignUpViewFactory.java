/*
 * Exposes the SignUpContract.View held by a SignUpModule as a Dagger Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvideSignUpViewFactory implements Factory<SignUpContract.View> {
  public final SignUpModule module;

  public SignUpModule_ProvideSignUpViewFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignUpContract.View get() {
    // Each call asks the module again, and a null view throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignUpView());
  }

  public static SignUpModule_ProvideSignUpViewFactory create(SignUpModule module) {
    return new SignUpModule_ProvideSignUpViewFactory(module);
  }
}
