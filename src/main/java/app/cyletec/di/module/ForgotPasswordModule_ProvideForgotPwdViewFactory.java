/*
 * Dagger factory for ForgotPwdContract.View that returns the result of
 * ForgotPasswordModule.provideForgotPwdView on every get().
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.ForgotPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideForgotPwdViewFactory implements Factory<ForgotPwdContract.View> {
  /**
   * Fixed at construction and read on each get().
   */
  public final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideForgotPwdViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPwdContract.View get() {
    // The module is the only input; a null view throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideForgotPwdView());
  }

  public static ForgotPasswordModule_ProvideForgotPwdViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideForgotPwdViewFactory(module);
  }
}
