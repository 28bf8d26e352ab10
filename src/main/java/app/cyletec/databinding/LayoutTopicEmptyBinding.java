/*
 * Wraps the layout_topic_empty layout so callers get typed fields for its root LinearLayout and
 * its action TextView. Both inflate overloads build the view tree and pass it to bind. bind does
 * the single child lookup, reuses the root as emptyContainer and returns a holder whose fields
 * never change.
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

public final class LayoutTopicEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout emptyContainer;

  public LayoutTopicEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull LinearLayout emptyContainer) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attaching, so parent only supplies layout params for
    // the root; the addView below does the attach, and a true flag with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.layout_topic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id just tried, so
    // the exception below names that view.
    missingId: {
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The search only covers views below rootView, so the root's own role is taken by a cast;
      // rootView and emptyContainer end up as the same object.
      LinearLayout emptyContainer = (LinearLayout) rootView;

      return new LayoutTopicEmptyBinding((LinearLayout) rootView, actionText, emptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
