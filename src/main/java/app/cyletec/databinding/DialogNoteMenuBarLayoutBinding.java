/*
 * Binds the dialog_note_menu_bar_layout tree: a LinearLayout root, a nested binding for the
 * included menu bar, a NestedScrollView, a TextView and a plain View. bind resolves the included
 * menu bar first and hands it to BkIncludeNoteMenuTabLayoutBinding, then checks the rest. It
 * throws a NullPointerException with the resource name of the first id it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogNoteMenuBarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineNote;

  @NonNull
  public final BkIncludeNoteMenuTabLayoutBinding menuBar;

  @NonNull
  public final NestedScrollView scrollNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View viewLine;

  public DialogNoteMenuBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineNote, @NonNull BkIncludeNoteMenuTabLayoutBinding menuBar,
      @NonNull NestedScrollView scrollNote, @NonNull TextView tvNote, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lineNote = lineNote;
    this.menuBar = menuBar;
    this.scrollNote = scrollNote;
    this.tvNote = tvNote;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root, which bind needs; attaching is done by
    // hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note_menu_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteMenuBarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // lineNote is not looked up; it is the root itself cast to LinearLayout, so lineNote and
      // rootView refer to the same object.
      LinearLayout lineNote = (LinearLayout) rootView;

      id = R.id.menuBar;
      // The include is found as a plain View and then passed to the nested binding's bind, whose
      // result is stored as menuBar; a missing include stops here before that call.
      View menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }
      BkIncludeNoteMenuTabLayoutBinding binding_menuBar = BkIncludeNoteMenuTabLayoutBinding.bind(menuBar);

      id = R.id.scrollNote;
      NestedScrollView scrollNote = ViewBindings.findChildViewById(rootView, id);
      if (scrollNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogNoteMenuBarLayoutBinding((LinearLayout) rootView, lineNote, binding_menuBar,
          scrollNote, tvNote, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
