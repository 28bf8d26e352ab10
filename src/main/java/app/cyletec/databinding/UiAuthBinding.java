/*
 * Binds the ui_auth layout and exposes its root LinearLayout twice, as rootView and as layout,
 * along with a sign-in TextView. The inflate overloads create the tree and call bind, which casts
 * the root, looks up the one child and throws a NullPointerException naming it if it is absent.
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

public final class UiAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvSignIn;

  public UiAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches the root itself, and passing true
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.ui_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tvSignIn exists.
      LinearLayout layout = (LinearLayout) rootView;

      // This id is camelCase; it is stored in id before the search so the exception below can name
      // it if the search returns null.
      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The same LinearLayout goes in as both rootView and layout.
      return new UiAuthBinding((LinearLayout) rootView, layout, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
