/*
 * Holds typed references to the views of the dialog_subscribe_boarding_domestic layout, whose root
 * is a LinearLayout. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up six
 * child ids in a fixed order and builds the instance only when every one is found. The first
 * missing id stops the lookup with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.R;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class DialogSubscribeBoardingDomesticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribeTrial;

  @NonNull
  public final TextView first;

  @NonNull
  public final WormDotsIndicator itemIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewPager2 vp2Subscriber;

  /**
   * Takes views that bind has already found. Calling it directly skips the id lookup, so nothing
   * here checks that the views sit under rootView.
   */
  public DialogSubscribeBoardingDomesticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubscribeTrial, @NonNull TextView first,
      @NonNull WormDotsIndicator itemIndicator, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull ViewPager2 vp2Subscriber) {
    this.rootView = rootView;
    this.btnSubscribeTrial = btnSubscribeTrial;
    this.first = first;
    this.itemIndicator = itemIndicator;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.vp2Subscriber = vp2Subscriber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBoardingDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBoardingDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for the parent's
    // type without attaching. The returned view is therefore the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_subscribe_boarding_domestic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBoardingDomesticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so after a break id still names the view
    // that was not found. For example, if btn_subscribe_trial is found but first is not, the
    // message reports first and the four later ids are never looked up.
    missingId: {
      id = R.id.btn_subscribe_trial;
      TextView btnSubscribeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeTrial == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.item_indicator;
      WormDotsIndicator itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vp2_subscriber;
      ViewPager2 vp2Subscriber = ViewBindings.findChildViewById(rootView, id);
      if (vp2Subscriber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all ids are found.
      return new DialogSubscribeBoardingDomesticBinding((LinearLayout) rootView, btnSubscribeTrial,
          first, itemIndicator, ivClose, rvList, vp2Subscriber);
    }
    // Reached only through a break. It turns the failed numeric id into its package:type/entry
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
