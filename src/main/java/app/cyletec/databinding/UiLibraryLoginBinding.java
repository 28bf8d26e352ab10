/*
 * Binds the ui_library_login layout, whose root LinearLayout serves as both rootView and
 * layoutLogin, and which holds a login Button. The inflate overloads create the tree and hand it
 * to bind, which resolves the button by id and builds the holder. bind throws a
 * NullPointerException naming the id when the button is missing.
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

public final class UiLibraryLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutLogin;

  public UiLibraryLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout layoutLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutLogin = layoutLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLibraryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibraryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below does the attach, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_library_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibraryLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Typed as Button, so a plain TextView at btn_login throws ClassCastException here instead
      // of the missing-view exception.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing btn_login is reported before the root type
      // is checked; layoutLogin and rootView are one object.
      LinearLayout layoutLogin = (LinearLayout) rootView;

      return new UiLibraryLoginBinding((LinearLayout) rootView, btnLogin, layoutLogin);
    }
    // Reached only through the break, with id still equal to R.id.btn_login, the one lookup in
    // this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
