/*
 * Gives typed access to the views of the activity_clarity_guide layout through one object with a
 * LinearLayout root. It holds a final reference to each image, text and container view the layout
 * must provide. Both inflate overloads route through bind, which looks up each view by id in a
 * fixed order. bind builds the object only when all lookups succeed; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * A built instance never has an unset view, because the only factory, bind, either fills every
 * field or throws.
 */
public final class ActivityClarityGuideBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayout, so the layout must
   * start with a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChallengeAwardPic1;

  @NonNull
  public final ImageView ivChallengeBottomPic;

  @NonNull
  public final RelativeLayout relChallengeAward;

  @NonNull
  public final TextView tvBookForAfrica;

  @NonNull
  public final TextView tvChallengeBookForAfricaContent1;

  @NonNull
  public final TextView tvChallengeBookForAfricaContent2;

  @NonNull
  public final TextView tvCheckList;

  @NonNull
  public final TextView tvCheckThePartnership;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvHowItWorksContent;

  @NonNull
  public final TextView tvTheConcept;

  @NonNull
  public final TextView tvTheConceptContent1;

  @NonNull
  public final TextView tvTheConceptContent2;

  @NonNull
  public final TextView tvTheRule;

  @NonNull
  public final TextView tvTheRuleContent;

  /**
   * Assigns the views exactly as passed and validates nothing; bind is where missing views are
   * detected.
   */
  public ActivityClarityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChallengeAwardPic1, @NonNull ImageView ivChallengeBottomPic,
      @NonNull RelativeLayout relChallengeAward, @NonNull TextView tvBookForAfrica,
      @NonNull TextView tvChallengeBookForAfricaContent1,
      @NonNull TextView tvChallengeBookForAfricaContent2, @NonNull TextView tvCheckList,
      @NonNull TextView tvCheckThePartnership, @NonNull TextView tvHowItWorks,
      @NonNull TextView tvHowItWorksContent, @NonNull TextView tvTheConcept,
      @NonNull TextView tvTheConceptContent1, @NonNull TextView tvTheConceptContent2,
      @NonNull TextView tvTheRule, @NonNull TextView tvTheRuleContent) {
    this.rootView = rootView;
    this.ivChallengeAwardPic1 = ivChallengeAwardPic1;
    this.ivChallengeBottomPic = ivChallengeBottomPic;
    this.relChallengeAward = relChallengeAward;
    this.tvBookForAfrica = tvBookForAfrica;
    this.tvChallengeBookForAfricaContent1 = tvChallengeBookForAfricaContent1;
    this.tvChallengeBookForAfricaContent2 = tvChallengeBookForAfricaContent2;
    this.tvCheckList = tvCheckList;
    this.tvCheckThePartnership = tvCheckThePartnership;
    this.tvHowItWorks = tvHowItWorks;
    this.tvHowItWorksContent = tvHowItWorksContent;
    this.tvTheConcept = tvTheConcept;
    this.tvTheConceptContent1 = tvTheConceptContent1;
    this.tvTheConceptContent2 = tvTheConceptContent2;
    this.tvTheRule = tvTheRule;
    this.tvTheRuleContent = tvTheRuleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClarityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClarityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params are created for the root, never attaching through
    // the inflater. This keeps root as the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_clarity_guide, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is then called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClarityGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is assigned just before each lookup and lives outside this labelled block, it
    // names the failing view when a break leaves the block.
    missingId: {
      // Views are checked in this order and checking stops at the first null, so later missing
      // views are not reported in the same failure.
      id = R.id.ivChallengeAwardPic1;
      ImageView ivChallengeAwardPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeAwardPic1 == null) {
        break missingId;
      }

      id = R.id.ivChallengeBottomPic;
      ImageView ivChallengeBottomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeBottomPic == null) {
        break missingId;
      }

      id = R.id.relChallengeAward;
      RelativeLayout relChallengeAward = ViewBindings.findChildViewById(rootView, id);
      if (relChallengeAward == null) {
        break missingId;
      }

      id = R.id.tvBookForAfrica;
      TextView tvBookForAfrica = ViewBindings.findChildViewById(rootView, id);
      if (tvBookForAfrica == null) {
        break missingId;
      }

      id = R.id.tvChallengeBookForAfricaContent1;
      TextView tvChallengeBookForAfricaContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeBookForAfricaContent1 == null) {
        break missingId;
      }

      id = R.id.tvChallengeBookForAfricaContent2;
      TextView tvChallengeBookForAfricaContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeBookForAfricaContent2 == null) {
        break missingId;
      }

      id = R.id.tvCheckList;
      TextView tvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckList == null) {
        break missingId;
      }

      id = R.id.tvCheckThePartnership;
      TextView tvCheckThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckThePartnership == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvHowItWorksContent;
      TextView tvHowItWorksContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksContent == null) {
        break missingId;
      }

      id = R.id.tvTheConcept;
      TextView tvTheConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvTheConcept == null) {
        break missingId;
      }

      id = R.id.tvTheConceptContent1;
      TextView tvTheConceptContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTheConceptContent1 == null) {
        break missingId;
      }

      id = R.id.tvTheConceptContent2;
      TextView tvTheConceptContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTheConceptContent2 == null) {
        break missingId;
      }

      id = R.id.tvTheRule;
      TextView tvTheRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTheRule == null) {
        break missingId;
      }

      id = R.id.tvTheRuleContent;
      TextView tvTheRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTheRuleContent == null) {
        break missingId;
      }

      // Runs only after every lookup has produced a view. The cast throws a ClassCastException if
      // the root is some other view type.
      return new ActivityClarityGuideBinding((LinearLayout) rootView, ivChallengeAwardPic1,
          ivChallengeBottomPic, relChallengeAward, tvBookForAfrica, tvChallengeBookForAfricaContent1,
          tvChallengeBookForAfricaContent2, tvCheckList, tvCheckThePartnership, tvHowItWorks,
          tvHowItWorksContent, tvTheConcept, tvTheConceptContent1, tvTheConceptContent2, tvTheRule,
          tvTheRuleContent);
    }
    // Turns the numeric id into its resource name, for example a string of the form
    // package:id/tvTheRule, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
