/*
 * Gives typed access to the child views of the first onboarding screen, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and forward the root to bind, and bind
 * can also take a root inflated elsewhere. bind finds each required child in order, including four
 * radio buttons, and wraps the included progress section in a BoardingProgressBinding. The first
 * absent id ends the lookups with an exception naming it. Otherwise every reference goes to the
 * constructor.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.google.android.material.button.MaterialButton;

/**
 * Final fields set once by the constructor; an instance from bind has every field non-null.
 */
public final class ActivityBoardingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to LinearLayout, so another root type ends in
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View baseTopbar1;

  /**
   * Sub-binding for the included progress section rather than a view; its children are reached
   * through it.
   */
  @NonNull
  public final BoardingProgressBinding boardingProgress;

  @NonNull
  public final TextView boardingTip1;

  @NonNull
  public final MaterialButton btnBoardingNext1;

  @NonNull
  public final ConstraintLayout conGuide1;

  @NonNull
  public final AppCompatImageView ivBoardingReadBook;

  @NonNull
  public final LinearLayout llBoarding1;

  @NonNull
  public final RadioButton rbBoarding1;

  @NonNull
  public final RadioButton rbBoarding2;

  @NonNull
  public final RadioButton rbBoarding3;

  @NonNull
  public final RadioButton rbBoarding4;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBoarding1Tip;

  public ActivityBoardingBinding(@NonNull LinearLayout rootView, @NonNull View baseTopbar1,
      @NonNull BoardingProgressBinding boardingProgress, @NonNull TextView boardingTip1,
      @NonNull MaterialButton btnBoardingNext1, @NonNull ConstraintLayout conGuide1,
      @NonNull AppCompatImageView ivBoardingReadBook, @NonNull LinearLayout llBoarding1,
      @NonNull RadioButton rbBoarding1, @NonNull RadioButton rbBoarding2,
      @NonNull RadioButton rbBoarding3, @NonNull RadioButton rbBoarding4,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvBoarding1Tip) {
    this.rootView = rootView;
    this.baseTopbar1 = baseTopbar1;
    this.boardingProgress = boardingProgress;
    this.boardingTip1 = boardingTip1;
    this.btnBoardingNext1 = btnBoardingNext1;
    this.conGuide1 = conGuide1;
    this.ivBoardingReadBook = ivBoardingReadBook;
    this.llBoarding1 = llBoarding1;
    this.rbBoarding1 = rbBoarding1;
    this.rbBoarding2 = rbBoarding2;
    this.rbBoarding3 = rbBoarding3;
    this.rbBoarding4 = rbBoarding4;
    this.relativeLayout = relativeLayout;
    this.tvBoarding1Tip = tvBoarding1Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the new root and not the parent. The root
   * is then added by hand when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id first, so a failed lookup that breaks out of the labeled block
   * leaves the failing id ready for the exception.
   */
  @NonNull
  public static ActivityBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseTopbar1;
      View baseTopbar1 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar1 == null) {
        break missingId;
      }

      id = R.id.boardingProgress;
      View boardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingProgress == null) {
        break missingId;
      }
      // Bound only after its view passed the null check, so BoardingProgressBinding.bind never
      // gets null.
      BoardingProgressBinding binding_boardingProgress = BoardingProgressBinding.bind(boardingProgress);

      id = R.id.boardingTip1;
      TextView boardingTip1 = ViewBindings.findChildViewById(rootView, id);
      if (boardingTip1 == null) {
        break missingId;
      }

      id = R.id.btnBoardingNext1;
      MaterialButton btnBoardingNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingNext1 == null) {
        break missingId;
      }

      id = R.id.conGuide1;
      ConstraintLayout conGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (conGuide1 == null) {
        break missingId;
      }

      id = R.id.ivBoardingReadBook;
      AppCompatImageView ivBoardingReadBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBoardingReadBook == null) {
        break missingId;
      }

      id = R.id.llBoarding1;
      LinearLayout llBoarding1 = ViewBindings.findChildViewById(rootView, id);
      if (llBoarding1 == null) {
        break missingId;
      }

      // The four radio buttons are separate fields checked one by one; this class keeps no
      // selection state between them.
      id = R.id.rbBoarding1;
      RadioButton rbBoarding1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBoarding1 == null) {
        break missingId;
      }

      id = R.id.rbBoarding2;
      RadioButton rbBoarding2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBoarding2 == null) {
        break missingId;
      }

      id = R.id.rbBoarding3;
      RadioButton rbBoarding3 = ViewBindings.findChildViewById(rootView, id);
      if (rbBoarding3 == null) {
        break missingId;
      }

      id = R.id.rbBoarding4;
      RadioButton rbBoarding4 = ViewBindings.findChildViewById(rootView, id);
      if (rbBoarding4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvBoarding1Tip;
      TextView tvBoarding1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding1Tip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is the last check.
      return new ActivityBoardingBinding((LinearLayout) rootView, baseTopbar1,
          binding_boardingProgress, boardingTip1, btnBoardingNext1, conGuide1, ivBoardingReadBook,
          llBoarding1, rbBoarding1, rbBoarding2, rbBoarding3, rbBoarding4, relativeLayout,
          tvBoarding1Tip);
    }
    // Example: if rbBoarding3 is absent, id equals R.id.rbBoarding3 and the message names
    // package:id/rbBoarding3, even when rbBoarding4 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
