/*
 * Binds the note edit dialog layout, whose root is a LinearLayout, to six required child views: an
 * editable text field, a nested LinearLayout, three TextViews and a plain View. inflate builds the
 * layout and passes its root to bind. bind looks up each id in turn and either returns a fully
 * populated instance or throws with the name of the first id it could not find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class BkDialogNoteEditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AppCompatEditText, so the user's typed note is read from its getText and can be pre-filled
   * through setText.
   */
  @NonNull
  public final AppCompatEditText editNoteContent;

  @NonNull
  public final LinearLayout lineNoteEditLayout;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Held as a plain View, so only base View methods apply to it.
   */
  @NonNull
  public final View viewBookHt;

  /**
   * Assigns references without any check; bind guarantees they are non-null only when the object
   * is built through it.
   */
  public BkDialogNoteEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNoteContent, @NonNull LinearLayout lineNoteEditLayout,
      @NonNull TextView tvBookContent, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull View viewBookHt) {
    this.rootView = rootView;
    this.editNoteContent = editNoteContent;
    this.lineNoteEditLayout = lineNoteEditLayout;
    this.tvBookContent = tvBookContent;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.viewBookHt = viewBookHt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkDialogNoteEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkDialogNoteEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false here. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.bk_dialog_note_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six ids beneath rootView in the order shown. If editNoteContent is absent, the
   * method stops at once and reports editNoteContent, even when later views are missing too.
   */
  @NonNull
  public static BkDialogNoteEditLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.editNoteContent;
      AppCompatEditText editNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (editNoteContent == null) {
        break missingId;
      }

      id = R.id.lineNoteEditLayout;
      LinearLayout lineNoteEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineNoteEditLayout == null) {
        break missingId;
      }

      id = R.id.tvBookContent;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewBookHt;
      View viewBookHt = ViewBindings.findChildViewById(rootView, id);
      if (viewBookHt == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BkDialogNoteEditLayoutBinding((LinearLayout) rootView, editNoteContent,
          lineNoteEditLayout, tvBookContent, tvCancel, tvDone, viewBookHt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
