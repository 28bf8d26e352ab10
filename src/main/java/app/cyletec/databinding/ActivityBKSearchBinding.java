/*
 * Gives typed access to eighteen child views of one layout: baseTopbar, an EditText, two
 * ImageViews, four LinearLayout containers, three RecyclerViews, a NestedScrollView, a
 * SmartRefreshLayout, a TagLayout and four TextViews. The inflate overloads create the view tree
 * and pass it to bind. bind looks up every child by ID in a fixed order and builds the holder, or
 * throws naming the first one absent. No child is wrapped in a nested binding, so every field is a
 * widget found directly by its ID.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yhw.taglayout.TagLayout;

import app.cyletec.R;

public final class ActivityBKSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * baseTopbar is kept as a plain View. bind accepts any view class at that ID, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View baseTopbar;

  /**
   * editSearch must be an EditText or a subclass; the typed assignment in bind enforces this.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llRecommendBook;

  @NonNull
  public final LinearLayout llResultBook;

  @NonNull
  public final LinearLayout llSearchLayout;

  /**
   * These three RecyclerView fields share a type and are told apart only by their IDs:
   * recyBookeys, recyRecommendBookeys and recyTrendings.
   */
  @NonNull
  public final RecyclerView recyBookeys;

  @NonNull
  public final RecyclerView recyRecommendBookeys;

  @NonNull
  public final RecyclerView recyTrendings;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * TagLayout is a library widget type; the layout must place this class or a subclass at
   * R.id.tagLayout.
   */
  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvBookeys;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoResultTips;

  @NonNull
  public final TextView tvVote;

  /**
   * The arguments are positional, and many share a type: four LinearLayout, three RecyclerView,
   * four TextView and two ImageView. The call in bind must therefore match this order exactly,
   * because swaps would still compile.
   */
  public ActivityBKSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View baseTopbar,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llRecommendBook,
      @NonNull LinearLayout llResultBook, @NonNull LinearLayout llSearchLayout,
      @NonNull RecyclerView recyBookeys, @NonNull RecyclerView recyRecommendBookeys,
      @NonNull RecyclerView recyTrendings, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TagLayout tagLayout,
      @NonNull TextView tvBookeys, @NonNull TextView tvCancel, @NonNull TextView tvNoResultTips,
      @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.llCategory = llCategory;
    this.llRecommendBook = llRecommendBook;
    this.llResultBook = llResultBook;
    this.llSearchLayout = llSearchLayout;
    this.recyBookeys = recyBookeys;
    this.recyRecommendBookeys = recyRecommendBookeys;
    this.recyTrendings = recyTrendings;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagLayout = tagLayout;
    this.tvBookeys = tvBookeys;
    this.tvCancel = tvCancel;
    this.tvNoResultTips = tvNoResultTips;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the parent only shapes layout params. Attaching
    // happens below through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_k_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.baseTopbar;
      // A missing ID yields null and breaks out of the block with id still set, so the message
      // below names R.id.baseTopbar.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.editSearch;
      // findChildViewById returns the generic view type inferred from this assignment. A view of
      // another class at this ID therefore throws ClassCastException here rather than giving a
      // null result.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llRecommendBook;
      LinearLayout llRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendBook == null) {
        break missingId;
      }

      id = R.id.llResultBook;
      LinearLayout llResultBook = ViewBindings.findChildViewById(rootView, id);
      if (llResultBook == null) {
        break missingId;
      }

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.recyBookeys;
      RecyclerView recyBookeys = ViewBindings.findChildViewById(rootView, id);
      if (recyBookeys == null) {
        break missingId;
      }

      id = R.id.recyRecommendBookeys;
      RecyclerView recyRecommendBookeys = ViewBindings.findChildViewById(rootView, id);
      if (recyRecommendBookeys == null) {
        break missingId;
      }

      id = R.id.recyTrendings;
      RecyclerView recyTrendings = ViewBindings.findChildViewById(rootView, id);
      if (recyTrendings == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container is found by its own ID like any other child; nesting in the layout
      // does not change the lookup, which searches the root's descendants.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvBookeys;
      TextView tvBookeys = ViewBindings.findChildViewById(rootView, id);
      if (tvBookeys == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoResultTips;
      TextView tvNoResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTips == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The cast requires the root to be
      // a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivityBKSearchBinding((ConstraintLayout) rootView, baseTopbar, editSearch,
          ivSearch, ivSearchDelete, llCategory, llRecommendBook, llResultBook, llSearchLayout,
          recyBookeys, recyRecommendBookeys, recyTrendings, scrollView, smartRefreshLayout,
          tagLayout, tvBookeys, tvCancel, tvNoResultTips, tvVote);
    }
    // The labeled break leaves id at the failing lookup. For example, if tvCancel is missing, id
    // is R.id.tvCancel, the fifteen views before it were found, and tvNoResultTips and tvVote are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name appended by concat, so the message
    // points to the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
