/*
 * Dagger factory for BookDetailContract.Model: get() draws a BookDetailModel from the provider and
 * hands it, with the module, to a static helper that calls provideBookDetailModel and null-checks
 * the result.
 */
package app.cyletec.di.module;

import app.cyletec.mvp.contract.BookDetailContract;
import app.cyletec.mvp.model.BookDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookDetailModule_ProvideBookDetailModelFactory implements Factory<BookDetailContract.Model> {
  public final BookDetailModule module;

  public final Provider<BookDetailModel> modelProvider;

  public BookDetailModule_ProvideBookDetailModelFactory(BookDetailModule module, Provider<BookDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookDetailContract.Model get() {
    // Routing through the static helper keeps the null check in one place for both instance and
    // static use.
    return provideBookDetailModel(module, modelProvider.get());
  }

  public static BookDetailModule_ProvideBookDetailModelFactory create(BookDetailModule module,
      Provider<BookDetailModel> modelProvider) {
    return new BookDetailModule_ProvideBookDetailModelFactory(module, modelProvider);
  }

  // Callable without a factory; throws NullPointerException if the module method returns null.
  public static BookDetailContract.Model provideBookDetailModel(BookDetailModule instance, BookDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookDetailModel(model));
  }
}
