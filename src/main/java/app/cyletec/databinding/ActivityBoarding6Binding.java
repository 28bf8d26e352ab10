/*
 * Gives typed access to the child views of a second onboarding screen whose root is a
 * RelativeLayout and which includes a Lottie animation view. The inflate overloads inflate the
 * layout and pass its root to bind, and bind also works on a root inflated elsewhere. bind finds
 * the twenty required children in a fixed order, stopping at the first absent one and throwing
 * with its resource name. Only when all are found does it pass them to the constructor. No
 * included sub-binding is involved, so every field here is a plain view reference.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Immutable holder: the constructor sets each final field once, and bind creates an instance only
 * after all lookups succeed.
 */
public final class ActivityBoarding6Binding implements ViewBinding {
  /**
   * Root that bind received, cast to RelativeLayout when the instance is built.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnBoardingNext6;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout conLottieAfterView;

  @NonNull
  public final ImageView ivBoarding6Tip;

  @NonNull
  public final ImageView ivCon1Bottom;

  @NonNull
  public final ImageView ivCon2Bottom;

  @NonNull
  public final ImageView ivGuideDollar;

  @NonNull
  public final ImageView ivGuideTime;

  /**
   * Declared as LottieAnimationView, so the view under R.id.lottieArrow must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieArrow;

  /**
   * A RelativeLayout nested inside the root, separate from rootView even though both share a type.
   */
  @NonNull
  public final RelativeLayout relLottie;

  @NonNull
  public final TextView tvBoarding6Title;

  @NonNull
  public final TextView tvContain1Title;

  @NonNull
  public final TextView tvHoursText;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvTextChanged;

  @NonNull
  public final TextView tvUsersText;

  @NonNull
  public final View viewSeparator;

  public ActivityBoarding6Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBoardingNext6, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout conLottieAfterView,
      @NonNull ImageView ivBoarding6Tip, @NonNull ImageView ivCon1Bottom,
      @NonNull ImageView ivCon2Bottom, @NonNull ImageView ivGuideDollar,
      @NonNull ImageView ivGuideTime, @NonNull LottieAnimationView lottieArrow,
      @NonNull RelativeLayout relLottie, @NonNull TextView tvBoarding6Title,
      @NonNull TextView tvContain1Title, @NonNull TextView tvHoursText, @NonNull TextView tvPercent,
      @NonNull TextView tvSaveMoney, @NonNull TextView tvSaveTime, @NonNull TextView tvTextChanged,
      @NonNull TextView tvUsersText, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnBoardingNext6 = btnBoardingNext6;
    this.con1 = con1;
    this.con2 = con2;
    this.conLottieAfterView = conLottieAfterView;
    this.ivBoarding6Tip = ivBoarding6Tip;
    this.ivCon1Bottom = ivCon1Bottom;
    this.ivCon2Bottom = ivCon2Bottom;
    this.ivGuideDollar = ivGuideDollar;
    this.ivGuideTime = ivGuideTime;
    this.lottieArrow = lottieArrow;
    this.relLottie = relLottie;
    this.tvBoarding6Title = tvBoarding6Title;
    this.tvContain1Title = tvContain1Title;
    this.tvHoursText = tvHoursText;
    this.tvPercent = tvPercent;
    this.tvSaveMoney = tvSaveMoney;
    this.tvSaveTime = tvSaveTime;
    this.tvTextChanged = tvTextChanged;
    this.tvUsersText = tvUsersText;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the root given to bind, which is the inflated layout itself and not any container it
   * was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; the returned root has no
   * container layout parameters.
   */
  @NonNull
  public static ActivityBoarding6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, since attaching there would make it return the
   * parent instead of the inflated root that bind expects. The parent, if given, is still used to
   * build the root's layout parameters. attachToParent true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static ActivityBoarding6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id beneath rootView and builds the binding only if all twenty
   * are present.
   */
  @NonNull
  public static ActivityBoarding6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw below;
    // id is set before each lookup, so it always names the one that failed.
    missingId: {
      id = R.id.btnBoardingNext6;
      // The declared type applies on assignment, so the view with this id must be a TextView or a
      // subclass of it.
      TextView btnBoardingNext6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingNext6 == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.conLottieAfterView;
      ConstraintLayout conLottieAfterView = ViewBindings.findChildViewById(rootView, id);
      if (conLottieAfterView == null) {
        break missingId;
      }

      id = R.id.ivBoarding6Tip;
      ImageView ivBoarding6Tip = ViewBindings.findChildViewById(rootView, id);
      if (ivBoarding6Tip == null) {
        break missingId;
      }

      id = R.id.ivCon1Bottom;
      ImageView ivCon1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCon1Bottom == null) {
        break missingId;
      }

      id = R.id.ivCon2Bottom;
      ImageView ivCon2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCon2Bottom == null) {
        break missingId;
      }

      id = R.id.ivGuideDollar;
      ImageView ivGuideDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDollar == null) {
        break missingId;
      }

      id = R.id.ivGuideTime;
      ImageView ivGuideTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTime == null) {
        break missingId;
      }

      id = R.id.lottieArrow;
      LottieAnimationView lottieArrow = ViewBindings.findChildViewById(rootView, id);
      if (lottieArrow == null) {
        break missingId;
      }

      id = R.id.relLottie;
      RelativeLayout relLottie = ViewBindings.findChildViewById(rootView, id);
      if (relLottie == null) {
        break missingId;
      }

      id = R.id.tvBoarding6Title;
      TextView tvBoarding6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoarding6Title == null) {
        break missingId;
      }

      id = R.id.tvContain1Title;
      TextView tvContain1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContain1Title == null) {
        break missingId;
      }

      id = R.id.tvHoursText;
      TextView tvHoursText = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSaveMoney;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tvSaveTime;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tvTextChanged;
      TextView tvTextChanged = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChanged == null) {
        break missingId;
      }

      id = R.id.tvUsersText;
      TextView tvUsersText = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersText == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Runs only when no lookup above returned null; the cast of rootView is the last check.
      return new ActivityBoarding6Binding((RelativeLayout) rootView, btnBoardingNext6, con1, con2,
          conLottieAfterView, ivBoarding6Tip, ivCon1Bottom, ivCon2Bottom, ivGuideDollar,
          ivGuideTime, lottieArrow, relLottie, tvBoarding6Title, tvContain1Title, tvHoursText,
          tvPercent, tvSaveMoney, tvSaveTime, tvTextChanged, tvUsersText, viewSeparator);
    }
    // Example: if tvPercent is the first missing view, id equals R.id.tvPercent and the message
    // names it as package:id/tvPercent; any views further down the list that are also absent go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
