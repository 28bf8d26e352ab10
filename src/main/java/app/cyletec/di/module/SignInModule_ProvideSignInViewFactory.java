/*
 * Exposes the SignInContract.View held by a SignInModule as a Dagger Factory.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvideSignInViewFactory implements Factory<SignInContract.View> {
  public final SignInModule module;

  public SignInModule_ProvideSignInViewFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInContract.View get() {
    // Each call asks the module again, and a null view throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSignInView());
  }

  public static SignInModule_ProvideSignInViewFactory create(SignInModule module) {
    return new SignInModule_ProvideSignInViewFactory(module);
  }
}
