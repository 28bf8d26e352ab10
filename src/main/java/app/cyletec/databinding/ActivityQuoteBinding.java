/*
 * Wraps the view tree of R.layout.activity_quote in one object whose public final fields point
 * straight at its required views, so callers skip repeated findViewById calls. Both inflate
 * overloads build the tree and hand its root to bind. bind is the one place that resolves every
 * ID, wraps the included capture_quote subtree in its own UiQuoteBinding and calls the
 * constructor. bind can also be called directly on a root inflated elsewhere. The finished object
 * only holds references and keeps no other state.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;

public final class ActivityQuoteBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received and getRoot returns. Every other view referenced here was
   * found below it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space baseTopbar;

  @NonNull
  public final Space baseTopbarInvisible;

  /**
   * This field holds a nested binding, not a raw View. bind finds the capture_quote view and
   * passes it to UiQuoteBinding.bind, so the included layout's views are reached through this
   * object.
   */
  @NonNull
  public final UiQuoteBinding captureQuote;

  @NonNull
  public final ConstraintLayout conBac;

  @NonNull
  public final ConstraintLayout conChooseCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space ivBackInvisible;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivGuidePic;

  @NonNull
  public final ImageView ivQuoteBackground;

  @NonNull
  public final ImageView ivQuoteCategory;

  @NonNull
  public final ImageView ivQuoteCopy;

  @NonNull
  public final ImageView ivQuoteShare;

  @NonNull
  public final ImageView ivQuoteTheme;

  @NonNull
  public final ImageView ivQuotesSave;

  @NonNull
  public final LinearLayout linearFunctionTools;

  @NonNull
  public final RelativeLayout quoteGuide;

  @NonNull
  public final RelativeLayout relQuotesCopy;

  @NonNull
  public final RelativeLayout relQuotesSave;

  @NonNull
  public final RelativeLayout relQuotesShare;

  @NonNull
  public final RelativeLayout relQuotesTheme;

  @NonNull
  public final TextView tvQuoteType;

  @NonNull
  public final ViewPager2 vpQuote;

  /**
   * Stores its arguments as given and does no lookup or check of its own. Only bind confirms first
   * that every reference was found under one root.
   */
  public ActivityQuoteBinding(@NonNull FrameLayout rootView, @NonNull Space baseTopbar,
      @NonNull Space baseTopbarInvisible, @NonNull UiQuoteBinding captureQuote,
      @NonNull ConstraintLayout conBac, @NonNull ConstraintLayout conChooseCategory,
      @NonNull ImageView ivBack, @NonNull Space ivBackInvisible, @NonNull ImageView ivDecoration,
      @NonNull ImageView ivGuidePic, @NonNull ImageView ivQuoteBackground,
      @NonNull ImageView ivQuoteCategory, @NonNull ImageView ivQuoteCopy,
      @NonNull ImageView ivQuoteShare, @NonNull ImageView ivQuoteTheme,
      @NonNull ImageView ivQuotesSave, @NonNull LinearLayout linearFunctionTools,
      @NonNull RelativeLayout quoteGuide, @NonNull RelativeLayout relQuotesCopy,
      @NonNull RelativeLayout relQuotesSave, @NonNull RelativeLayout relQuotesShare,
      @NonNull RelativeLayout relQuotesTheme, @NonNull TextView tvQuoteType,
      @NonNull ViewPager2 vpQuote) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.baseTopbarInvisible = baseTopbarInvisible;
    this.captureQuote = captureQuote;
    this.conBac = conBac;
    this.conChooseCategory = conChooseCategory;
    this.ivBack = ivBack;
    this.ivBackInvisible = ivBackInvisible;
    this.ivDecoration = ivDecoration;
    this.ivGuidePic = ivGuidePic;
    this.ivQuoteBackground = ivQuoteBackground;
    this.ivQuoteCategory = ivQuoteCategory;
    this.ivQuoteCopy = ivQuoteCopy;
    this.ivQuoteShare = ivQuoteShare;
    this.ivQuoteTheme = ivQuoteTheme;
    this.ivQuotesSave = ivQuotesSave;
    this.linearFunctionTools = linearFunctionTools;
    this.quoteGuide = quoteGuide;
    this.relQuotesCopy = relQuotesCopy;
    this.relQuotesSave = relQuotesSave;
    this.relQuotesShare = relQuotesShare;
    this.relQuotesTheme = relQuotesTheme;
    this.tvQuoteType = tvQuoteType;
    this.vpQuote = vpQuote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is attached nowhere.
    // The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used directly for
   * addView.
   */
  @NonNull
  public static ActivityQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters, but the View returned is the layout's own root rather than the parent,
    // and that root is what bind must search from.
    View root = inflater.inflate(R.layout.activity_quote, parent, false);
    // Attaching is done by hand after inflation, so the binding still wraps the inner root. For
    // example, inflate(inflater, container, true) adds the FrameLayout to container and returns a
    // binding whose getRoot is that FrameLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in alphabetical order of their names and returns a binding only when
   * all are found. If both iv_back and vp_quote were absent, the exception would name iv_back,
   * because iv_back is checked first. rootView must also be a FrameLayout, since the final step
   * casts it.
   */
  @NonNull
  public static ActivityQuoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is a single failure exit. A failed lookup breaks out with id still holding
    // the ID that was not found, and only the return at the block's end avoids the throw below.
    missingId: {
      id = R.id.base_topbar;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when nothing matches.
      Space baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.base_topbar_invisible;
      Space baseTopbarInvisible = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbarInvisible == null) {
        break missingId;
      }

      id = R.id.capture_quote;
      View captureQuote = ViewBindings.findChildViewById(rootView, id);
      if (captureQuote == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before con_bac and the later IDs are
      // checked.
      UiQuoteBinding binding_captureQuote = UiQuoteBinding.bind(captureQuote);

      id = R.id.con_bac;
      ConstraintLayout conBac = ViewBindings.findChildViewById(rootView, id);
      if (conBac == null) {
        break missingId;
      }

      id = R.id.con_choose_category;
      ConstraintLayout conChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (conChooseCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_invisible;
      Space ivBackInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInvisible == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_guide_pic;
      ImageView ivGuidePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePic == null) {
        break missingId;
      }

      id = R.id.iv_quote_background;
      ImageView ivQuoteBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteBackground == null) {
        break missingId;
      }

      id = R.id.iv_quote_category;
      ImageView ivQuoteCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteCategory == null) {
        break missingId;
      }

      id = R.id.iv_quote_copy;
      ImageView ivQuoteCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteCopy == null) {
        break missingId;
      }

      id = R.id.iv_quote_share;
      ImageView ivQuoteShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteShare == null) {
        break missingId;
      }

      id = R.id.iv_quote_theme;
      ImageView ivQuoteTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteTheme == null) {
        break missingId;
      }

      id = R.id.iv_quotes_save;
      ImageView ivQuotesSave = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotesSave == null) {
        break missingId;
      }

      id = R.id.linear_function_tools;
      LinearLayout linearFunctionTools = ViewBindings.findChildViewById(rootView, id);
      if (linearFunctionTools == null) {
        break missingId;
      }

      id = R.id.quote_guide;
      RelativeLayout quoteGuide = ViewBindings.findChildViewById(rootView, id);
      if (quoteGuide == null) {
        break missingId;
      }

      id = R.id.rel_quotes_copy;
      RelativeLayout relQuotesCopy = ViewBindings.findChildViewById(rootView, id);
      if (relQuotesCopy == null) {
        break missingId;
      }

      id = R.id.rel_quotes_save;
      RelativeLayout relQuotesSave = ViewBindings.findChildViewById(rootView, id);
      if (relQuotesSave == null) {
        break missingId;
      }

      id = R.id.rel_quotes_share;
      RelativeLayout relQuotesShare = ViewBindings.findChildViewById(rootView, id);
      if (relQuotesShare == null) {
        break missingId;
      }

      id = R.id.rel_quotes_theme;
      RelativeLayout relQuotesTheme = ViewBindings.findChildViewById(rootView, id);
      if (relQuotesTheme == null) {
        break missingId;
      }

      id = R.id.tv_quote_type;
      TextView tvQuoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteType == null) {
        break missingId;
      }

      id = R.id.vp_quote;
      ViewPager2 vpQuote = ViewBindings.findChildViewById(rootView, id);
      if (vpQuote == null) {
        break missingId;
      }

      // None of the lookups above checks rootView's type, so a root that is not a FrameLayout
      // fails at this cast with a ClassCastException rather than the missing-view error.
      return new ActivityQuoteBinding((FrameLayout) rootView, baseTopbar, baseTopbarInvisible,
          binding_captureQuote, conBac, conChooseCategory, ivBack, ivBackInvisible, ivDecoration,
          ivGuidePic, ivQuoteBackground, ivQuoteCategory, ivQuoteCopy, ivQuoteShare, ivQuoteTheme,
          ivQuotesSave, linearFunctionTools, quoteGuide, relQuotesCopy, relQuotesSave,
          relQuotesShare, relQuotesTheme, tvQuoteType, vpQuote);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, so the message names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
