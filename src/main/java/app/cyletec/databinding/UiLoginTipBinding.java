/*
 * Binds the ui_login_tip layout, a root LinearLayout, exposed as both rootView and container, that
 * holds one Button. The inflate overloads create the tree and call bind, which finds the button by
 * id and returns the holder. bind throws a NullPointerException naming the id if the button is
 * absent.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class UiLoginTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  public UiLoginTipBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches the root, and attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.ui_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button;
      // Typed as Button, so a non-Button view at this id throws ClassCastException rather than the
      // missing-view exception.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container is the root itself, obtained by cast, since the search only covers views
      // below rootView; a non-LinearLayout root throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new UiLoginTipBinding((LinearLayout) rootView, button, container);
    }
    // id can only be R.id.button here, the one lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
