/*
 * Holds references to the views of the ui_challenge_thank layout, a FrameLayout holding a panel,
 * three images and four text fields. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on an existing tree. bind checks nine
 * child ids in a fixed order and constructs the object only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class UiChallengeThankBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clChallengeThankPanel;

  /**
   * Typed as a RoundedImageView, so the element with id iv_challenge_thank_1 has to be that view
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivChallengeThank1;

  /**
   * Unlike ivChallengeThank1, this field and ivChallengeThankLogo are AppCompatImageView. A layout
   * that uses a different widget type under these ids makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivChallengeThank2;

  @NonNull
  public final AppCompatImageView ivChallengeThankLogo;

  @NonNull
  public final TextView tvChallengeThankBookCount;

  @NonNull
  public final TextView tvChallengeThankBookUnit;

  @NonNull
  public final TextView tvChallengeThankHint1;

  @NonNull
  public final TextView tvChallengeThankHint2;

  @NonNull
  public final TextView tvChallengeThankUserName;

  /**
   * Only stores the ten references and does no lookups, so a caller that constructs it directly
   * has to pass views from a single tree.
   */
  public UiChallengeThankBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChallengeThankPanel,
      @NonNull RoundedImageView ivChallengeThank1,
      @NonNull AppCompatImageView ivChallengeThank2,
      @NonNull AppCompatImageView ivChallengeThankLogo,
      @NonNull TextView tvChallengeThankBookCount, @NonNull TextView tvChallengeThankBookUnit,
      @NonNull TextView tvChallengeThankHint1, @NonNull TextView tvChallengeThankHint2,
      @NonNull TextView tvChallengeThankUserName) {
    this.rootView = rootView;
    this.clChallengeThankPanel = clChallengeThankPanel;
    this.ivChallengeThank1 = ivChallengeThank1;
    this.ivChallengeThank2 = ivChallengeThank2;
    this.ivChallengeThankLogo = ivChallengeThankLogo;
    this.tvChallengeThankBookCount = tvChallengeThankBookCount;
    this.tvChallengeThankBookUnit = tvChallengeThankBookUnit;
    this.tvChallengeThankHint1 = tvChallengeThankHint1;
    this.tvChallengeThankHint2 = tvChallengeThankHint2;
    this.tvChallengeThankUserName = tvChallengeThankUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChallengeThankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChallengeThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done manually below, so the view passed to
    // bind is the layout's own root.
    View root = inflater.inflate(R.layout.ui_challenge_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChallengeThankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so whichever check breaks leaves the failing id behind.
      // For example, if only tv_challenge_thank_user_name is missing, the eight earlier lookups
      // succeed and that id is reported.
      id = R.id.cl_challenge_thank_panel;
      ConstraintLayout clChallengeThankPanel = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeThankPanel == null) {
        break missingId;
      }

      id = R.id.iv_challenge_thank_1;
      RoundedImageView ivChallengeThank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeThank1 == null) {
        break missingId;
      }

      id = R.id.iv_challenge_thank_2;
      AppCompatImageView ivChallengeThank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeThank2 == null) {
        break missingId;
      }

      id = R.id.iv_challenge_thank_logo;
      AppCompatImageView ivChallengeThankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeThankLogo == null) {
        break missingId;
      }

      id = R.id.tv_challenge_thank_book_count;
      TextView tvChallengeThankBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThankBookCount == null) {
        break missingId;
      }

      id = R.id.tv_challenge_thank_book_unit;
      TextView tvChallengeThankBookUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThankBookUnit == null) {
        break missingId;
      }

      id = R.id.tv_challenge_thank_hint1;
      TextView tvChallengeThankHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThankHint1 == null) {
        break missingId;
      }

      id = R.id.tv_challenge_thank_hint2;
      TextView tvChallengeThankHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThankHint2 == null) {
        break missingId;
      }

      id = R.id.tv_challenge_thank_user_name;
      TextView tvChallengeThankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeThankUserName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is not cast to FrameLayout until
      // this point.
      return new UiChallengeThankBinding((FrameLayout) rootView, clChallengeThankPanel,
          ivChallengeThank1, ivChallengeThank2, ivChallengeThankLogo, tvChallengeThankBookCount,
          tvChallengeThankBookUnit, tvChallengeThankHint1, tvChallengeThankHint2,
          tvChallengeThankUserName);
    }
    // getResourceName turns the numeric id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
