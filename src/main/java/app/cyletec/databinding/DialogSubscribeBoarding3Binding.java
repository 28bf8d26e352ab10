/*
 * Binds the views of the dialog_subscribe_boarding3 layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up each required child by id and fails fast on the first one absent. bind can
 * also be called directly on a tree inflated elsewhere. The constructor sets the fields once, and
 * getRoot returns the layout root.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class DialogSubscribeBoarding3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubscribeTrial14;

  @NonNull
  public final ConstraintLayout coorRoot;

  @NonNull
  public final ImageView ivSubscribeDialog3;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final AppCompatTextView tvNoSubscribe;

  @NonNull
  public final TextView tvSubscribe2Price;

  @NonNull
  public final TextView tvSubscribeDialog3Price;

  @NonNull
  public final TextView tvTip1;

  public DialogSubscribeBoarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubscribeTrial14, @NonNull ConstraintLayout coorRoot,
      @NonNull ImageView ivSubscribeDialog3, @NonNull TextView textView16,
      @NonNull AppCompatTextView tvNoSubscribe, @NonNull TextView tvSubscribe2Price,
      @NonNull TextView tvSubscribeDialog3Price, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.btnSubscribeTrial14 = btnSubscribeTrial14;
    this.coorRoot = coorRoot;
    this.ivSubscribeDialog3 = ivSubscribeDialog3;
    this.textView16 = textView16;
    this.tvNoSubscribe = tvNoSubscribe;
    this.tvSubscribe2Price = tvSubscribe2Price;
    this.tvSubscribeDialog3Price = tvSubscribeDialog3Price;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBoarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBoarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while this method
    // keeps control of the attach step. When attachToParent is true the parent is dereferenced, so
    // it must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_subscribe_boarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBoarding3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_subscribe_trial14;
      Button btnSubscribeTrial14 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeTrial14 == null) {
        break missingId;
      }

      // This cast runs only after the button lookup succeeds. A root that is not a
      // ConstraintLayout then throws ClassCastException here instead of the missing-view error.
      ConstraintLayout coorRoot = (ConstraintLayout) rootView;

      id = R.id.iv_subscribe_dialog3;
      ImageView ivSubscribeDialog3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeDialog3 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvNoSubscribe;
      AppCompatTextView tvNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_2price;
      TextView tvSubscribe2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe2Price == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_dialog3_price;
      TextView tvSubscribeDialog3Price = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDialog3Price == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      return new DialogSubscribeBoarding3Binding((ConstraintLayout) rootView, btnSubscribeTrial14,
          coorRoot, ivSubscribeDialog3, textView16, tvNoSubscribe, tvSubscribe2Price,
          tvSubscribeDialog3Price, tvTip1);
    }
    // getResourceName gives the package:type/entry form of the id. For example, a missing tv_tip1
    // produces a message ending in id/tv_tip1 after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
