/*
 * Holds typed references to the views of the bk_me_function_layout resource, so callers can reach
 * them without repeated ID lookups. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * eight child IDs in a fixed order and stops with a NullPointerException naming the first one it
 * cannot find. Only when all eight are found does it construct the object, so every field of a
 * returned binding is non-null. The instance keeps no state beyond these view references.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkMeFunctionLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any widget
   * type under this ID satisfies the lookup.
   */
  @NonNull
  public final View badgeEmphasis;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final LinearLayout lineBadgesLayout;

  @NonNull
  public final LinearLayout lineFocus;

  @NonNull
  public final LinearLayout lineThanksLetter;

  @NonNull
  public final LinearLayout lineWeeklyLayout;

  /**
   * Only stores the references; it performs no lookups or checks, because presence is verified in
   * bind before this is reached.
   */
  public BkMeFunctionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View badgeEmphasis,
      @NonNull ImageView ivBadge1, @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3,
      @NonNull LinearLayout lineBadgesLayout, @NonNull LinearLayout lineFocus,
      @NonNull LinearLayout lineThanksLetter, @NonNull LinearLayout lineWeeklyLayout) {
    this.rootView = rootView;
    this.badgeEmphasis = badgeEmphasis;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.lineBadgesLayout = lineBadgesLayout;
    this.lineFocus = lineFocus;
    this.lineThanksLetter = lineThanksLetter;
    this.lineWeeklyLayout = lineWeeklyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static BkMeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkMeFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent while still using parent for LayoutParams; addView then attaches it. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bk_me_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkMeFunctionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a null result that breaks out leaves
    // id naming the missing view and skips all later lookups. For example, with iv_badge2 absent,
    // the first two lookups succeed, the break leaves id = R.id.iv_badge2, and the message names
    // that entry.
    missingId: {
      id = R.id.badge_emphasis;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      View badgeEmphasis = ViewBindings.findChildViewById(rootView, id);
      if (badgeEmphasis == null) {
        break missingId;
      }

      id = R.id.iv_badge1;
      ImageView ivBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.iv_badge2;
      ImageView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.iv_badge3;
      ImageView ivBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.line_badges_layout;
      LinearLayout lineBadgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineBadgesLayout == null) {
        break missingId;
      }

      id = R.id.line_focus;
      LinearLayout lineFocus = ViewBindings.findChildViewById(rootView, id);
      if (lineFocus == null) {
        break missingId;
      }

      id = R.id.line_thanks_letter;
      LinearLayout lineThanksLetter = ViewBindings.findChildViewById(rootView, id);
      if (lineThanksLetter == null) {
        break missingId;
      }

      id = R.id.line_weekly_layout;
      LinearLayout lineWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineWeeklyLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BkMeFunctionLayoutBinding((LinearLayout) rootView, badgeEmphasis, ivBadge1,
          ivBadge2, ivBadge3, lineBadgesLayout, lineFocus, lineThanksLetter, lineWeeklyLayout);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
