/*
 * Binds the activity_b_k_challenge_introduction_main layout into one object with typed final
 * fields: a LinearLayout root and three required TextViews. Both inflate overloads build the view
 * tree detached and hand its root to bind. bind looks up each child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. Callers keep the
 * returned binding and use getRoot as the view to display.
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

public final class ActivityBKChallengeIntroductionMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from whatever bind received; getRoot returns this same
   * instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckList;

  @NonNull
  public final TextView tvCheckThePartnership;

  @NonNull
  public final TextView tvTheConceptContent2;

  public ActivityBKChallengeIntroductionMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckList, @NonNull TextView tvCheckThePartnership,
      @NonNull TextView tvTheConceptContent2) {
    this.rootView = rootView;
    this.tvCheckList = tvCheckList;
    this.tvCheckThePartnership = tvCheckThePartnership;
    this.tvTheConceptContent2 = tvTheConceptContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKChallengeIntroductionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must supply params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKChallengeIntroductionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent, which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_b_k_challenge_introduction_main, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so passing attachToParent true with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKChallengeIntroductionMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that came back
    // null.
    missingId: {
      id = R.id.tv_check_list;
      TextView tvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_check_the_partnership;
      TextView tvCheckThePartnership = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckThePartnership == null) {
        break missingId;
      }

      id = R.id.tv_the_concept_content2;
      TextView tvTheConceptContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTheConceptContent2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityBKChallengeIntroductionMainBinding((LinearLayout) rootView, tvCheckList,
          tvCheckThePartnership, tvTheConceptContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_check_list were absent, the message would end with its full resource name, for example
    // app.cyletec:id/tv_check_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
