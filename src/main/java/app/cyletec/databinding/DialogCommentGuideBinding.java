/*
 * Binds seven child views of the dialog_comment_guide layout to final fields beneath a
 * LinearLayout root: one Button, two ConstraintLayouts, two ImageViews and two TextViews. The
 * inflate overloads build that tree and route its root into bind. bind resolves the IDs in a fixed
 * order, stops at the first one not found and throws a NullPointerException carrying that ID's
 * resource name. Only when all seven are found is the binding constructed, so its fields are never
 * null. The class holds nothing besides these references.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogCommentGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCommentGuideResult;

  @NonNull
  public final ConstraintLayout clDialogCommentGuideRate;

  @NonNull
  public final ConstraintLayout clDialogCommentGuideResult;

  /**
   * Declared as ImageView, so code using ibClose or ibClose2 gets ImageView methods; a subclass in
   * the layout still passes the assignment.
   */
  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibClose2;

  @NonNull
  public final TextView tvDialogCommentGuideResultDesc;

  @NonNull
  public final TextView tvDialogCommentGuideResultRate;

  /**
   * Several parameters share a type, so the compiler cannot catch swapped arguments; bind passes
   * them in field order.
   */
  public DialogCommentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCommentGuideResult,
      @NonNull ConstraintLayout clDialogCommentGuideRate,
      @NonNull ConstraintLayout clDialogCommentGuideResult, @NonNull ImageView ibClose,
      @NonNull ImageView ibClose2, @NonNull TextView tvDialogCommentGuideResultDesc,
      @NonNull TextView tvDialogCommentGuideResultRate) {
    this.rootView = rootView;
    this.btnDialogCommentGuideResult = btnDialogCommentGuideResult;
    this.clDialogCommentGuideRate = clDialogCommentGuideRate;
    this.clDialogCommentGuideResult = clDialogCommentGuideResult;
    this.ibClose = ibClose;
    this.ibClose2 = ibClose2;
    this.tvDialogCommentGuideResultDesc = tvDialogCommentGuideResultDesc;
    this.tvDialogCommentGuideResultRate = tvDialogCommentGuideResultRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the result is a detached tree whose root carries no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; addView attaches it when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a tree missing cl_dialog_comment_guide_result, the first two lookups succeed, the third
    // breaks out with id = R.id.cl_dialog_comment_guide_result, and the four later IDs are never
    // searched.
    missingId: {
      id = R.id.btn_dialog_comment_guide_result;
      Button btnDialogCommentGuideResult = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommentGuideResult == null) {
        break missingId;
      }

      id = R.id.cl_dialog_comment_guide_rate;
      // A view under this ID that is not a ConstraintLayout fails the implicit cast from the
      // generic lookup with ClassCastException, not with the missing-view error.
      ConstraintLayout clDialogCommentGuideRate = ViewBindings.findChildViewById(rootView, id);
      if (clDialogCommentGuideRate == null) {
        break missingId;
      }

      id = R.id.cl_dialog_comment_guide_result;
      ConstraintLayout clDialogCommentGuideResult = ViewBindings.findChildViewById(rootView, id);
      if (clDialogCommentGuideResult == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_close2;
      ImageView ibClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ibClose2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comment_guide_result_desc;
      TextView tvDialogCommentGuideResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommentGuideResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comment_guide_result_rate;
      TextView tvDialogCommentGuideResultRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommentGuideResultRate == null) {
        break missingId;
      }

      // All seven views are present; the root cast is the last check.
      return new DialogCommentGuideBinding((LinearLayout) rootView, btnDialogCommentGuideResult,
          clDialogCommentGuideRate, clDialogCommentGuideResult, ibClose, ibClose2,
          tvDialogCommentGuideResultDesc, tvDialogCommentGuideResultRate);
    }
    // The message is the fixed prefix followed by the full resource name in "package:type/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
