/*
 * Inflates the layout_topic_answer_detail_comment_footer resource and binds its ConstraintLayout
 * root, kept as both rootView and conViewMore, along with the one tvMoreCount child.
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

public final class LayoutTopicAnswerDetailCommentFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conViewMore;

  @NonNull
  public final TextView tvMoreCount;

  public LayoutTopicAnswerDetailCommentFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutTopicAnswerDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAnswerDetailCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams; attachment follows below and needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_topic_answer_detail_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAnswerDetailCommentFooterBinding bind(@NonNull View rootView) {
    // The root doubles as conViewMore; a root of another type fails with ClassCastException before
    // the tvMoreCount lookup runs.
    ConstraintLayout conViewMore = (ConstraintLayout) rootView;

    int id = R.id.tvMoreCount;
    TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup, the failure is handled in place rather than through a labeled block,
    // and the message ends with the package:id/tvMoreCount resource name.
    if (tvMoreCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root object fills both the rootView and conViewMore parameters.
    return new LayoutTopicAnswerDetailCommentFooterBinding((ConstraintLayout) rootView, conViewMore,
        tvMoreCount);
  }
}
