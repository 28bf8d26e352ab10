/*
 * Holds typed references to the views of the dialog_report layout, so callers can use its list,
 * optional text input and labels without searching the tree again. inflate creates the tree from
 * the layout resource and delegates to bind. bind checks nine child ids in a fixed order and stops
 * at the first one that cannot be found, throwing an exception with that id's resource name. The
 * root layout serves both as getRoot's value and as the conReport field, so both refer to one view
 * object.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same cast root for conReport, so the two fields are
   * identical.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conFunc;

  @NonNull
  public final ConstraintLayout conInputArea;

  /**
   * Filled from the root view by a cast rather than by an id lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout conReport;

  @NonNull
  public final ConstraintLayout conReportOther;

  @NonNull
  public final EditText etReportOther;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView reportReason;

  /**
   * Only the list view is bound here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportOtherWords;

  public DialogReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conFunc, @NonNull ConstraintLayout conInputArea,
      @NonNull ConstraintLayout conReport, @NonNull ConstraintLayout conReportOther,
      @NonNull EditText etReportOther, @NonNull View line, @NonNull TextView reportReason,
      @NonNull RecyclerView rvItem, @NonNull TextView tvReport,
      @NonNull TextView tvReportOtherWords) {
    this.rootView = rootView;
    this.conFunc = conFunc;
    this.conInputArea = conInputArea;
    this.conReport = conReport;
    this.conReportOther = conReportOther;
    this.etReportOther = etReportOther;
    this.line = line;
    this.reportReason = reportReason;
    this.rvItem = rvItem;
    this.tvReport = tvReport;
    this.tvReportOtherWords = tvReportOtherWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params then come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building layout params; attaching happens below, and with
    // attachToParent true a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Each findChildViewById result is cast to the local's declared type, so a view with the
      // right id but a different class fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.conFunc;
      ConstraintLayout conFunc = ViewBindings.findChildViewById(rootView, id);
      if (conFunc == null) {
        break missingId;
      }

      id = R.id.conInputArea;
      ConstraintLayout conInputArea = ViewBindings.findChildViewById(rootView, id);
      if (conInputArea == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing conFunc or conInputArea is reported before any cast
      // failure of the root.
      ConstraintLayout conReport = (ConstraintLayout) rootView;

      id = R.id.conReportOther;
      ConstraintLayout conReportOther = ViewBindings.findChildViewById(rootView, id);
      if (conReportOther == null) {
        break missingId;
      }

      id = R.id.etReportOther;
      EditText etReportOther = ViewBindings.findChildViewById(rootView, id);
      if (etReportOther == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // For example, if reportReason is missing, id stays R.id.reportReason and the last three
      // lookups never run.
      id = R.id.reportReason;
      TextView reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReportOtherWords;
      TextView tvReportOtherWords = ViewBindings.findChildViewById(rootView, id);
      if (tvReportOtherWords == null) {
        break missingId;
      }

      return new DialogReportBinding((ConstraintLayout) rootView, conFunc, conInputArea, conReport,
          conReportOther, etReportOther, line, reportReason, rvItem, tvReport, tvReportOtherWords);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
