/*
 * Inflates the charity_guide_dialog layout and holds its root ConstraintLayout together with
 * sixteen child views in final fields. Both inflate overloads end in bind, which looks up each
 * child by id beneath the root in a fixed order. It builds the binding only when every child is
 * present. A missing view stops the search at that point and is reported by resource name through
 * a NullPointerException, while a view of the wrong widget type fails with ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CharityGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ImageView ivAnd1;

  @NonNull
  public final ImageView ivAnd2;

  @NonNull
  public final ImageView ivBfa;

  @NonNull
  public final ImageView ivCyletec;

  @NonNull
  public final CircleImageView ivMeHead;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCheckThePartnership;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvTheBfa;

  @NonNull
  public final TextView tvTheBfaContent;

  @NonNull
  public final TextView tvTheConcept;

  @NonNull
  public final TextView tvTheConceptContent1;

  @NonNull
  public final TextView tvTheRule;

  @NonNull
  public final TextView tvTheRuleContent;

  @NonNull
  public final View view;

  public CharityGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conImage, @NonNull ImageView ivAnd1, @NonNull ImageView ivAnd2,
      @NonNull ImageView ivBfa, @NonNull ImageView ivCyletec, @NonNull CircleImageView ivMeHead,
      @NonNull View space, @NonNull TextView tvCheckThePartnership, @NonNull TextView tvGuideTitle,
      @NonNull TextView tvTheBfa, @NonNull TextView tvTheBfaContent, @NonNull TextView tvTheConcept,
      @NonNull TextView tvTheConceptContent1, @NonNull TextView tvTheRule,
      @NonNull TextView tvTheRuleContent, @NonNull View view) {
    this.rootView = rootView;
    this.conImage = conImage;
    this.ivAnd1 = ivAnd1;
    this.ivAnd2 = ivAnd2;
    this.ivBfa = ivBfa;
    this.ivCyletec = ivCyletec;
    this.ivMeHead = ivMeHead;
    this.space = space;
    this.tvCheckThePartnership = tvCheckThePartnership;
    this.tvGuideTitle = tvGuideTitle;
    this.tvTheBfa = tvTheBfa;
    this.tvTheBfaContent = tvTheBfaContent;
    this.tvTheConcept = tvTheConcept;
    this.tvTheConceptContent1 = tvTheConceptContent1;
    this.tvTheRule = tvTheRule;
    this.tvTheRuleContent = tvTheRuleContent;
    this.view = view;
  }

  /**
   * Narrowing the return type to ConstraintLayout lets callers use layout-specific methods without
   * a cast while still meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater only uses
    // parent to build layout params and the addView below does the attaching. For that reason
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.charity_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityGuideDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block, which skips the constructor call and
    // lands on the throw below with id still set to the missing view.
    missingId: {
      id = R.id.conImage;
      // The result type is inferred from the variable, so a child with this id that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      ConstraintLayout conImage = ViewBindings.findChildViewById(rootView, id);
      if (conImage == null) {
        break missingId;
      }

      id = R.id.ivAnd1;
      ImageView ivAnd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnd1 == null) {
        break missingId;
      }

      id = R.id.ivAnd2;
      ImageView ivAnd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnd2 == null) {
        break missingId;
      }

      id = R.id.ivBfa;
      ImageView ivBfa = ViewBindings.findChildViewById(rootView, id);
      if (ivBfa == null) {
        break missingId;
      }

      id = R.id.ivCyletec;
      ImageView ivCyletec = ViewBindings.findChildViewById(rootView, id);
      if (ivCyletec == null) {
        break missingId;
      }

      id = R.id.ivMeHead;
      // The same inference applies here: the view under ivMeHead must be a CircleImageView from
      // the de.hdodenhof library, not a plain ImageView.
      CircleImageView ivMeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMeHead == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCheckThePartnership;
      TextView tvCheckThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckThePartnership == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvTheBfa;
      TextView tvTheBfa = ViewBindings.findChildViewById(rootView, id);
      if (tvTheBfa == null) {
        break missingId;
      }

      id = R.id.tvTheBfaContent;
      TextView tvTheBfaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTheBfaContent == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeeded, and the root is cast rather than
      // looked up, so a layout with a different root type fails here.
      return new CharityGuideDialogBinding((ConstraintLayout) rootView, conImage, ivAnd1, ivAnd2,
          ivBfa, ivCyletec, ivMeHead, space, tvCheckThePartnership, tvGuideTitle, tvTheBfa,
          tvTheBfaContent, tvTheConcept, tvTheConceptContent1, tvTheRule, tvTheRuleContent, view);
    }
    // For example, if tvTheRule and view were both absent, the search stops at tvTheRule, which
    // comes first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
