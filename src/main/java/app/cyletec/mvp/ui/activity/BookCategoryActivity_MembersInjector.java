/*
 * Static setters that put the two category adapters into BookCategoryActivity's fields; each one
 * writes the field directly, so those fields must be visible from this package.
 */
package app.cyletec.mvp.ui.activity;

import app.cyletec.mvp.ui.adapter.BookCategoryAdapter;
import app.cyletec.mvp.ui.adapter.BookCategoryFromChanllengeAdapter;

public final class BookCategoryActivity_MembersInjector {
  public static void injectMBookCategoryAdapter(BookCategoryActivity instance,
      BookCategoryAdapter mBookCategoryAdapter) {
    instance.mBookCategoryAdapter = mBookCategoryAdapter;
  }

  public static void injectMBookCategoryFromChanllengeAdapter(BookCategoryActivity instance,
      BookCategoryFromChanllengeAdapter mBookCategoryFromChanllengeAdapter) {
    instance.mBookCategoryFromChanllengeAdapter = mBookCategoryFromChanllengeAdapter;
  }
}
