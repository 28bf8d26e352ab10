/*
 * Binds the dialog_grace_period layout, a FrameLayout root with a Material button and an image
 * button, to typed fields. inflate builds the tree and bind resolves both children by ID. A
 * missing child raises a NullPointerException naming the first one absent, so callers only ever
 * receive a binding with both views present.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.google.android.material.button.MaterialButton;

public final class DialogGracePeriodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRestoreNow;

  @NonNull
  public final AppCompatImageButton ibClose;

  public DialogGracePeriodBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnRestoreNow, @NonNull AppCompatImageButton ibClose) {
    this.rootView = rootView;
    this.btnRestoreNow = btnRestoreNow;
    this.ibClose = ibClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGracePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGracePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is done by addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_grace_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGracePeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so the break leaves it on the view that was not found;
      // for example, ib_close when only the button exists.
      id = R.id.btn_restore_now;
      MaterialButton btnRestoreNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreNow == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new DialogGracePeriodBinding((FrameLayout) rootView, btnRestoreNow, ibClose);
    }
    // getResourceName turns the numeric ID left in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
