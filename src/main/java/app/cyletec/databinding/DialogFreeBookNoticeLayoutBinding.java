/*
 * Binds the dialog_free_book_notice_layout, a LinearLayout root with two text views, through
 * inflate and bind. bind resolves both children by ID and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding always has both set.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogFreeBookNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvRemindMe;

  public DialogFreeBookNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvRemindMe) {
    this.rootView = rootView;
    this.tvMaybeLater = tvMaybeLater;
    this.tvRemindMe = tvRemindMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeBookNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeBookNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_free_book_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeBookNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_maybe_later is checked before tv_remind_me, so if both are missing the message names
      // tv_maybe_later.
      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_remind_me;
      TextView tvRemindMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMe == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a LinearLayout; otherwise this throws a
      // ClassCastException.
      return new DialogFreeBookNoticeLayoutBinding((LinearLayout) rootView, tvMaybeLater,
          tvRemindMe);
    }
    // Reached only by a break, with id left on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
