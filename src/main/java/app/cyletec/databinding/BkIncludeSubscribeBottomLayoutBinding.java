/*
 * Wraps a layout whose LinearLayout root holds a LinearLayout, a RelativeLayout and three
 * TextViews. inflate builds the tree from R.layout.bk_include_subscribe_bottom_layout and passes
 * the root to bind, which finds the five children by ID, throws on the first absent one, and
 * otherwise constructs the holder; callers then use the public fields or getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * An instance returned by bind never holds a null field; the constructor itself accepts whatever
 * references it is given.
 */
public final class BkIncludeSubscribeBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuaweiSubscribe;

  @NonNull
  public final RelativeLayout relSubscribe;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHuaweiSubscribe;

  @NonNull
  public final TextView tvSubscribe;

  public BkIncludeSubscribeBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuaweiSubscribe, @NonNull RelativeLayout relSubscribe,
      @NonNull TextView tvDesc, @NonNull TextView tvHuaweiSubscribe, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.llHuaweiSubscribe = llHuaweiSubscribe;
    this.relSubscribe = relSubscribe;
    this.tvDesc = tvDesc;
    this.tvHuaweiSubscribe = tvHuaweiSubscribe;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static BkIncludeSubscribeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static BkIncludeSubscribeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the inflated root,
    // which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.bk_include_subscribe_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkIncludeSubscribeBottomLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported: if rel_subscribe and tv_desc are
      // both absent, the message names rel_subscribe.
      id = R.id.ll_huawei_subscribe;
      LinearLayout llHuaweiSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llHuaweiSubscribe == null) {
        break missingId;
      }

      id = R.id.rel_subscribe;
      RelativeLayout relSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (relSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_huawei_subscribe;
      TextView tvHuaweiSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaweiSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new BkIncludeSubscribeBottomLayoutBinding((LinearLayout) rootView, llHuaweiSubscribe,
          relSubscribe, tvDesc, tvHuaweiSubscribe, tvSubscribe);
    }
    // Resolves the number to a name such as package:id/tv_desc so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
