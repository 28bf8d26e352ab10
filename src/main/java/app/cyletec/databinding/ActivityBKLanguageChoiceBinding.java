/*
 * Holds the language-choice screen's views from activity_b_k_language_choice: a top bar area with
 * a back icon, title and save text, a RelativeLayout, and the RecyclerView of languages under a
 * RelativeLayout root. inflate creates the view tree and hands it to bind, which looks up every
 * required child by ID in a fixed order. Construction succeeds only if all of them exist and the
 * root is a RelativeLayout.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

public final class ActivityBKLanguageChoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final ConstraintLayout conTopTool;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyLanguage;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public ActivityBKLanguageChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull View baseTopbar, @NonNull ConstraintLayout conTopTool,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyLanguage,
      @NonNull RelativeLayout rel, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.conTopTool = conTopTool;
    this.ivBack = ivBack;
    this.recyLanguage = recyLanguage;
    this.rel = rel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBKLanguageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the inflated root produce no LayoutParams until
    // the view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBKLanguageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_b_k_language_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBKLanguageChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order. Only the first absent view is reported, and views after it are
      // never looked up.
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.con_top_tool;
      ConstraintLayout conTopTool = ViewBindings.findChildViewById(rootView, id);
      if (conTopTool == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recy_language;
      RecyclerView recyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyLanguage == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when every lookup above succeeded. The cast requires the
      // layout's top element to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityBKLanguageChoiceBinding((RelativeLayout) rootView, baseTopbar, conTopTool,
          ivBack, recyLanguage, rel, tvSave, tvTitle);
    }
    // Example: if base_topbar is found but con_top_tool is not, id was last set to
    // R.id.con_top_tool. The message then ends with that entry's full resource name, in the
    // package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
