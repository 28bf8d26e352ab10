/*
 * Binds the dialog_read_guide layout to typed fields. The root is a RelativeLayout with six
 * required children, one of them a LottieAnimationView from the Lottie library. inflate builds the
 * tree and passes its root to bind. bind checks each ID in turn and returns a filled instance or
 * throws NullPointerException naming the first ID it cannot find.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.cyletec.R;

public final class DialogReadGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conReadGuide1;

  /**
   * Holds the Lottie view as found; the binding only looks it up and does not set or start any
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final AppCompatTextView tvGotIt;

  @NonNull
  public final TextView tvGuide;

  /**
   * viewSpace1 and viewSpace2 are plain View fields, so any view class with those IDs matches.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  public DialogReadGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conReadGuide1, @NonNull LottieAnimationView lottieGuide,
      @NonNull AppCompatTextView tvGotIt, @NonNull TextView tvGuide, @NonNull View viewSpace1,
      @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.conReadGuide1 = conReadGuide1;
    this.lottieGuide = lottieGuide;
    this.tvGotIt = tvGotIt;
    this.tvGuide = tvGuide;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies the type of the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_read_guide, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run top to bottom. If tv_guide and viewSpace2 are both missing, the exception names
    // tv_guide.
    missingId: {
      id = R.id.con_read_guide1;
      LinearLayout conReadGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (conReadGuide1 == null) {
        break missingId;
      }

      id = R.id.lottieGuide;
      // The generic lookup casts at this assignment, so a non-Lottie view with this ID throws
      // ClassCastException.
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      AppCompatTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // All six children are present here. The cast requires bind to get this layout's
      // RelativeLayout root.
      return new DialogReadGuideBinding((RelativeLayout) rootView, conReadGuide1, lottieGuide,
          tvGotIt, tvGuide, viewSpace1, viewSpace2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
