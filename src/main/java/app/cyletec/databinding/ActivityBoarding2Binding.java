/*
 * Binds the activity_boarding2_2 layout, a LinearLayout root with five required descendants, into
 * an object whose fields are b through f. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and delegates to bind. bind fetches each descendant by id in declaration
 * order and stops at the first one that is missing, throwing with that id's resource name.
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

public final class ActivityBoarding2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.view_status_bar; it is typed only as View, so a view of any class under that
   * id is accepted.
   */
  @NonNull
  public final View b;

  /**
   * Bound from R.id.tv_next.
   */
  @NonNull
  public final TextView c;

  /**
   * Bound from R.id.iv_saving_tip.
   */
  @NonNull
  public final ImageView d;

  /**
   * Bound from R.id.tv_finished_number.
   */
  @NonNull
  public final TextView e;

  /**
   * Bound from R.id.tv_saving_amount.
   */
  @NonNull
  public final TextView f;

  public ActivityBoarding2Binding(@NonNull LinearLayout rootView, @NonNull View b,
      @NonNull TextView c, @NonNull ImageView d, @NonNull TextView e, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_boarding2_2, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so requesting attachment with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoarding2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five ids are checked in this order; if, say, both tv_next and tv_saving_amount are absent,
    // the exception names tv_next because the block exits at the first null.
    missingId: {
      id = R.id.view_status_bar;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_saving_tip;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_finished_number;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_saving_amount;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBoarding2Binding((LinearLayout) rootView, b, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
