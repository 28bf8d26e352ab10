/*
 * Holds typed references to the avatar, blocked-name text and unblock text of the list_block_item
 * layout, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. Code can also call bind directly on a view it already inflated from
 * this layout. bind finds each child by ID and throws on the first one that is absent.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListBlockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final CircleImageView cirAvatar;
  @NonNull
  public final TextView tvBlockedName;
  @NonNull
  public final TextView tvUnblock;

  public ListBlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cirAvatar, @NonNull TextView tvBlockedName,
      @NonNull TextView tvUnblock) {
    this.rootView = rootView;
    this.cirAvatar = cirAvatar;
    this.tvBlockedName = tvBlockedName;
    this.tvUnblock = tvUnblock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent, when given, only
    // supplies layout parameters; the next step attaches the view only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.list_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBlockItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view not found;
    // for example, if cirAvatar is found but tvBlockedName is not, the exception names
    // tvBlockedName.
    missingId: {
      id = R.id.cirAvatar;
      CircleImageView cirAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cirAvatar == null) {
        break missingId;
      }

      id = R.id.tvBlockedName;
      TextView tvBlockedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedName == null) {
        break missingId;
      }

      id = R.id.tvUnblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      return new ListBlockItemBinding((ConstraintLayout) rootView, cirAvatar, tvBlockedName,
          tvUnblock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
