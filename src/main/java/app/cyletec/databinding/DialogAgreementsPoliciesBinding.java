/*
 * Binds the dialog_agreements_policies layout to typed references: the ConstraintLayout root,
 * stored twice, and four TextViews. inflate inflates the layout and hands it to bind, which
 * fetches the four TextViews by ID and throws a NullPointerException naming the first one missing.
 * The root needs no lookup, so only the text children can cause that failure.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogAgreementsPoliciesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout conDialogAgreement;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  public DialogAgreementsPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conDialogAgreement, @NonNull TextView textView17,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.conDialogAgreement = conDialogAgreement;
    this.textView17 = textView17;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementsPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementsPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreements_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementsPoliciesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // findChildViewById searches the root's children, not the root itself, which is why the
    // container is taken by casting the root; that cast runs before any lookup, so a
    // non-ConstraintLayout root fails with ClassCastException even when every child exists.
    missingId: {
      // The root layout itself is the agreement container.
      ConstraintLayout conDialogAgreement = (ConstraintLayout) rootView;

      // textView17 is checked first, so if it and tv_agree are both absent the message names
      // textView17.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The resource IDs here use underscores while the fields use camel case; renaming an ID in
      // the layout means changing these R.id references.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new DialogAgreementsPoliciesBinding((ConstraintLayout) rootView, conDialogAgreement,
          textView17, tvAgree, tvContent, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
