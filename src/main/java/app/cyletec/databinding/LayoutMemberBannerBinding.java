/*
 * Holds references to the views of the layout_member_banner layout: a LinearLayout root, an inner
 * LinearLayout and three TextViews. Here container is a separate child found by id, not the root
 * itself. bind needs all four children and throws, naming the first one missing. The inflate
 * overloads feed their root into bind.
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

public final class LayoutMemberBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView memberAction;

  @NonNull
  public final TextView memberTitle;

  public LayoutMemberBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bindText,
      @NonNull LinearLayout container, @NonNull TextView memberAction, @NonNull TextView memberTitle) {
    this.rootView = rootView;
    this.bindText = bindText;
    this.container = container;
    this.memberAction = memberAction;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the banner's own root. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_member_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are searched in the order bind_text, container, member_action, member_title, and
      // id tracks the one in progress.
      id = R.id.bind_text;
      TextView bindText = ViewBindings.findChildViewById(rootView, id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.member_action;
      TextView memberAction = ViewBindings.findChildViewById(rootView, id);
      if (memberAction == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutMemberBannerBinding((LinearLayout) rootView, bindText, container,
          memberAction, memberTitle);
    }
    // Example: if bind_text and container exist but member_action does not, the message carries
    // member_action's resource name and member_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
