/*
 * Inflates the layout_topic_answer_comment_footer resource and binds its ConstraintLayout root,
 * exposed as both rootView and conViewMore, together with the single tvMoreCount child.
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

public final class LayoutTopicAnswerCommentFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conViewMore;

  @NonNull
  public final TextView tvMoreCount;

  public LayoutTopicAnswerCommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conViewMore, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.conViewMore = conViewMore;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicAnswerCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAnswerCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; a true flag below needs it to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_topic_answer_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAnswerCommentFooterBinding bind(@NonNull View rootView) {
    // The root itself is conViewMore; a root that is not a ConstraintLayout throws
    // ClassCastException before tvMoreCount is searched for.
    ConstraintLayout conViewMore = (ConstraintLayout) rootView;

    int id = R.id.tvMoreCount;
    TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, no labeled block is used; the message is built here and ends with
    // tvMoreCount's full package:id/tvMoreCount name.
    if (tvMoreCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the first and the second arguments are the same root object.
    return new LayoutTopicAnswerCommentFooterBinding((ConstraintLayout) rootView, conViewMore,
        tvMoreCount);
  }
}
