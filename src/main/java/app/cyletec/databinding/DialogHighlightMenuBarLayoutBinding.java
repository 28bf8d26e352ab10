/*
 * Binds the dialog_highlight_menu_bar_layout, a LinearLayout root holding three icon-and-label
 * rows, to typed fields. inflate builds the tree and hands its root to bind, which resolves nine
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
 * llBac is not looked up: it is the root itself. rootView and llBac therefore refer to one object,
 * and changes made through either affect the whole bar.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogHighlightMenuBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lineDeleteHighlight;

  @NonNull
  public final LinearLayout lineHtNote;

  @NonNull
  public final LinearLayout lineHtShare;

  /**
   * Filled from the root view in bind, so it is the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout llBac;

  @NonNull
  public final TextView tvErase;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvShare;

  public DialogHighlightMenuBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErase, @NonNull ImageView ivNote, @NonNull ImageView ivShare,
      @NonNull LinearLayout lineDeleteHighlight, @NonNull LinearLayout lineHtNote,
      @NonNull LinearLayout lineHtShare, @NonNull LinearLayout llBac, @NonNull TextView tvErase,
      @NonNull TextView tvNote, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivErase = ivErase;
    this.ivNote = ivNote;
    this.ivShare = ivShare;
    this.lineDeleteHighlight = lineDeleteHighlight;
    this.lineHtNote = lineHtNote;
    this.lineHtShare = lineHtShare;
    this.llBac = llBac;
    this.tvErase = tvErase;
    this.tvNote = tvNote;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighlightMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighlightMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is attached through addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_highlight_menu_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighlightMenuBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first. A break therefore leaves id on the first absent
    // view in this order, which the exception reports.
    missingId: {
      id = R.id.iv_erase;
      ImageView ivErase = ViewBindings.findChildViewById(rootView, id);
      if (ivErase == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_delete_highlight;
      LinearLayout lineDeleteHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteHighlight == null) {
        break missingId;
      }

      id = R.id.line_ht_note;
      LinearLayout lineHtNote = ViewBindings.findChildViewById(rootView, id);
      if (lineHtNote == null) {
        break missingId;
      }

      id = R.id.line_ht_share;
      LinearLayout lineHtShare = ViewBindings.findChildViewById(rootView, id);
      if (lineHtShare == null) {
        break missingId;
      }

      // No ID is assigned for this step. A root that is not a LinearLayout fails here with a
      // ClassCastException before tv_erase is searched, instead of producing the missing-ID
      // message.
      LinearLayout llBac = (LinearLayout) rootView;

      id = R.id.tv_erase;
      TextView tvErase = ViewBindings.findChildViewById(rootView, id);
      if (tvErase == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llBac, so binding.getRoot() ==
      // binding.llBac holds for every binding this returns.
      return new DialogHighlightMenuBarLayoutBinding((LinearLayout) rootView, ivErase, ivNote,
          ivShare, lineDeleteHighlight, lineHtNote, lineHtShare, llBac, tvErase, tvNote, tvShare);
    }
    // getResourceName maps the ID left by the break to its full resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
