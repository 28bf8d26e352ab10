/*
 * Wraps a layout whose ConstraintLayout root holds an ImageView, a RecyclerView and three
 * TextViews. inflate builds the tree from R.layout.bk_include_weekly_books_layout and passes the
 * root to bind, which looks up the five children by ID in a fixed order, throws a
 * NullPointerException naming the first absent one, and otherwise constructs the holder. Callers
 * read the children through the public fields and the root through getRoot.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * An instance returned by bind never holds a null field, since bind throws before it would
 * construct one.
 */
public final class BkIncludeWeeklyBooksLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerBook;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvWeeklyCategoryDesc;

  @NonNull
  public final TextView tvWeeklyCategoryName;

  public BkIncludeWeeklyBooksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull RecyclerView recyclerBook,
      @NonNull TextView textView15, @NonNull TextView tvWeeklyCategoryDesc,
      @NonNull TextView tvWeeklyCategoryName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.recyclerBook = recyclerBook;
    this.textView15 = textView15;
    this.tvWeeklyCategoryDesc = tvWeeklyCategoryDesc;
    this.tvWeeklyCategoryName = tvWeeklyCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static BkIncludeWeeklyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BkIncludeWeeklyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives LayoutParams of the parent's type while
    // still returning the inflated root itself.
    View root = inflater.inflate(R.layout.bk_include_weekly_books_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeWeeklyBooksLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      // With iv_category_icon present but recycler_book absent, the block breaks at the second
      // lookup and the message names recycler_book.
      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.recycler_book;
      RecyclerView recyclerBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBook == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_weekly_category_desc;
      TextView tvWeeklyCategoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_weekly_category_name;
      TextView tvWeeklyCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCategoryName == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; a root of another type fails the cast with a
      // ClassCastException.
      return new BkIncludeWeeklyBooksLayoutBinding((ConstraintLayout) rootView, ivCategoryIcon,
          recyclerBook, textView15, tvWeeklyCategoryDesc, tvWeeklyCategoryName);
    }
    // getResourceName gives a readable name such as package:id/recycler_book for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
