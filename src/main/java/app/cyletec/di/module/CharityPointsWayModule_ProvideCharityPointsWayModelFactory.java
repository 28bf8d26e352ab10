/*
 * Dagger factory for CharityPointsWayContract.Model: each get() takes a CharityPointsGetWayModel
 * from the provider and passes it with the module to the static helper, which null-checks the
 * result of provideCharityPointsWayModel before returning it.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.CharityPointsWayContract;
import app.cyletec.mvp.model.CharityPointsGetWayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CharityPointsWayModule_ProvideCharityPointsWayModelFactory implements Factory<CharityPointsWayContract.Model> {
  public final CharityPointsWayModule module;

  /**
   * Typed on CharityPointsGetWayModel, the type the module method takes; asked once per get().
   */
  public final Provider<CharityPointsGetWayModel> modelProvider;

  public CharityPointsWayModule_ProvideCharityPointsWayModelFactory(CharityPointsWayModule module, Provider<CharityPointsGetWayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CharityPointsWayContract.Model get() {
    return provideCharityPointsWayModel(module, modelProvider.get());
  }

  public static CharityPointsWayModule_ProvideCharityPointsWayModelFactory create(CharityPointsWayModule module,
      Provider<CharityPointsGetWayModel> modelProvider) {
    return new CharityPointsWayModule_ProvideCharityPointsWayModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory; throws NullPointerException when the module method returns null.
   */
  public static CharityPointsWayContract.Model provideCharityPointsWayModel(CharityPointsWayModule instance, CharityPointsGetWayModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharityPointsWayModel(model));
  }
}
