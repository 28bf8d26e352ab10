/*
 * Gives typed access to the views of layout_dialog_report_item. inflate creates the tree and bind
 * collects an icon and a text view by ID. The root is exposed twice, as rootView and as
 * conReportItem, because bind takes conReportItem from the root instead of searching for it.
 * Either of the two child lookups can fail, and each failure ends in a NullPointerException naming
 * the missing ID.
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

public final class LayoutDialogReportItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conReportItem;

  @NonNull
  public final ImageView ivItemState;

  @NonNull
  public final TextView tvReportChoice;

  public LayoutDialogReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conReportItem, @NonNull ImageView ivItemState,
      @NonNull TextView tvReportChoice) {
    this.rootView = rootView;
    this.conReportItem = conReportItem;
    this.ivItemState = ivItemState;
    this.tvReportChoice = tvReportChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; whether the row is attached
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.layout_dialog_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this field: it is the root cast to ConstraintLayout, so it is the
      // same object as rootView. The cast throws ClassCastException if the root is another type.
      ConstraintLayout conReportItem = (ConstraintLayout) rootView;

      id = R.id.iv_item_state;
      ImageView ivItemState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      id = R.id.tv_report_choice;
      TextView tvReportChoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportChoice == null) {
        break missingId;
      }

      return new LayoutDialogReportItemBinding((ConstraintLayout) rootView, conReportItem,
          ivItemState, tvReportChoice);
    }
    // Reached only through a break, so id is the ID of the icon or text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
