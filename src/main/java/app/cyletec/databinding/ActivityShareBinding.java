/*
 * Wraps the activity_share layout in typed view references. A caller gets an instance either from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a root
 * that is already inflated. bind looks up every child by id in a fixed order. It then either
 * builds the binding from all of them or throws, naming the first id that is absent. The object
 * holds only final references and changes no view itself, so repeated reads of a field always
 * return the same view.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

/**
 * bind returns an instance only after every lookup has produced a view, so callers can use any
 * field without a null check. The constructor is public, though, and does not repeat that check.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be that
   * type or binding ends in ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and a view of
   * any class with the baseTop id satisfies the lookup.
   */
  @NonNull
  public final View baseTop;

  @NonNull
  public final ConstraintLayout conStep1;

  @NonNull
  public final ConstraintLayout conStep2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBlue;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivShareMessenger;

  @NonNull
  public final ImageView ivShareMore;

  @NonNull
  public final ImageView ivShareStep1;

  @NonNull
  public final ImageView ivShareStep2;

  @NonNull
  public final ImageView ivShareStep3;

  @NonNull
  public final ImageView ivShareWhatsapp;

  @NonNull
  public final ImageView ivTitle3;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llShareMessenger;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareWhatsapp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relShareTop;

  @NonNull
  public final RelativeLayout relShareTopTab;

  @NonNull
  public final LinearLayout shareHow;

  @NonNull
  public final LinearLayout shareLink;

  @NonNull
  public final LinearLayout shareRecord;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final AppCompatTextView tvNums;

  @NonNull
  public final TextView tvShareStep2;

  @NonNull
  public final TextView tvShareStep2Title;

  @NonNull
  public final TextView tvShareStep3;

  @NonNull
  public final TextView tvShareStep3Title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle3;

  public ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull View baseTop, @NonNull ConstraintLayout conStep1, @NonNull ConstraintLayout conStep2,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBlue, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivShareMessenger, @NonNull ImageView ivShareMore,
      @NonNull ImageView ivShareStep1, @NonNull ImageView ivShareStep2,
      @NonNull ImageView ivShareStep3, @NonNull ImageView ivShareWhatsapp,
      @NonNull ImageView ivTitle3, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llShareMessenger, @NonNull LinearLayout llShareMore,
      @NonNull LinearLayout llShareWhatsapp, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relShareTop, @NonNull RelativeLayout relShareTopTab,
      @NonNull LinearLayout shareHow, @NonNull LinearLayout shareLink,
      @NonNull LinearLayout shareRecord, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull AppCompatTextView tvDays,
      @NonNull TextView tvLink, @NonNull AppCompatTextView tvNums,
      @NonNull TextView tvShareStep2, @NonNull TextView tvShareStep2Title,
      @NonNull TextView tvShareStep3, @NonNull TextView tvShareStep3Title,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.baseTop = baseTop;
    this.conStep1 = conStep1;
    this.conStep2 = conStep2;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivBlue = ivBlue;
    this.ivCopyLink = ivCopyLink;
    this.ivShareMessenger = ivShareMessenger;
    this.ivShareMore = ivShareMore;
    this.ivShareStep1 = ivShareStep1;
    this.ivShareStep2 = ivShareStep2;
    this.ivShareStep3 = ivShareStep3;
    this.ivShareWhatsapp = ivShareWhatsapp;
    this.ivTitle3 = ivTitle3;
    this.llCopyLink = llCopyLink;
    this.llShareMessenger = llShareMessenger;
    this.llShareMore = llShareMore;
    this.llShareWhatsapp = llShareWhatsapp;
    this.recyclerView = recyclerView;
    this.relShareTop = relShareTop;
    this.relShareTopTab = relShareTopTab;
    this.shareHow = shareHow;
    this.shareLink = shareLink;
    this.shareRecord = shareRecord;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvDays = tvDays;
    this.tvLink = tvLink;
    this.tvNums = tvNums;
    this.tvShareStep2 = tvShareStep2;
    this.tvShareStep2Title = tvShareStep2Title;
    this.tvShareStep3 = tvShareStep3;
    this.tvShareStep3Title = tvShareStep3Title;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Returns the root stored by the constructor, typed as RelativeLayout instead of View so callers
   * get the layout's concrete root type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no LayoutParams from a parent, and the
   * root is never attached; the caller must add it or set it as content.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent must be non-null, because
   * the root is added through parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it. Attaching is done separately below, so the view handed to bind is
    // always the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Attaching happens before bind. If a view is then found missing, the root stays added to
    // parent while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that must be the root of activity_share, or any RelativeLayout containing the
   * same ids. Each required child is looked up in the order below, and the method returns a
   * binding holding all of them. A null lookup ends the method with NullPointerException, and
   * views after that point are never looked up.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Each break skips the return at the end of the block and continues with the error lines after
    // it, so reaching those lines always means a lookup returned null.
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both appCompatImageView10 and tvTitle3 are missing, only appCompatImageView10 appears in
      // the message.
      id = R.id.appCompatImageView10;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // that has this id but an unrelated class fails with ClassCastException rather than the
      // missing-view error.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.baseTop;
      View baseTop = ViewBindings.findChildViewById(rootView, id);
      if (baseTop == null) {
        break missingId;
      }

      // Ids with underscores such as con_step1 sit in camelCase locals and fields (conStep1). The
      // id name, not the field name, is what the error message shows.
      id = R.id.con_step1;
      ConstraintLayout conStep1 = ViewBindings.findChildViewById(rootView, id);
      if (conStep1 == null) {
        break missingId;
      }

      id = R.id.con_step2;
      ConstraintLayout conStep2 = ViewBindings.findChildViewById(rootView, id);
      if (conStep2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlue;
      AppCompatImageView ivBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivBlue == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_share_messenger;
      ImageView ivShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMessenger == null) {
        break missingId;
      }

      id = R.id.iv_share_more;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.iv_share_step1;
      ImageView ivShareStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep1 == null) {
        break missingId;
      }

      id = R.id.iv_share_step2;
      ImageView ivShareStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep2 == null) {
        break missingId;
      }

      id = R.id.iv_share_step3;
      ImageView ivShareStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep3 == null) {
        break missingId;
      }

      id = R.id.iv_share_whatsapp;
      ImageView ivShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivTitle3;
      ImageView ivTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle3 == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_share_messenger;
      LinearLayout llShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (llShareMessenger == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_share_whatsapp;
      LinearLayout llShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsapp == null) {
        break missingId;
      }

      // Only the RecyclerView is bound; no adapter or layout manager is set here, so the caller
      // must supply both before it lays out any items.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_share_top;
      RelativeLayout relShareTop = ViewBindings.findChildViewById(rootView, id);
      if (relShareTop == null) {
        break missingId;
      }

      id = R.id.rel_share_top_tab;
      RelativeLayout relShareTopTab = ViewBindings.findChildViewById(rootView, id);
      if (relShareTopTab == null) {
        break missingId;
      }

      id = R.id.share_how;
      LinearLayout shareHow = ViewBindings.findChildViewById(rootView, id);
      if (shareHow == null) {
        break missingId;
      }

      id = R.id.share_link;
      LinearLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_record;
      LinearLayout shareRecord = ViewBindings.findChildViewById(rootView, id);
      if (shareRecord == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvNums;
      AppCompatTextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tvShareStep2;
      TextView tvShareStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep2 == null) {
        break missingId;
      }

      id = R.id.tvShareStep2Title;
      TextView tvShareStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep2Title == null) {
        break missingId;
      }

      id = R.id.tvShareStep3;
      TextView tvShareStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep3 == null) {
        break missingId;
      }

      id = R.id.tvShareStep3Title;
      TextView tvShareStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep3Title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds no break remains, and the return below is reached.
      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every lookup succeeded. A root of
      // another type with all ids present therefore fails with ClassCastException, while a missing
      // id is reported first.
      return new ActivityShareBinding((RelativeLayout) rootView, appCompatImageView10,
          appCompatTextView6, appCompatTextView7, baseTop, conStep1, conStep2, imageView,
          imageView3, ivBack, ivBlue, ivCopyLink, ivShareMessenger, ivShareMore, ivShareStep1,
          ivShareStep2, ivShareStep3, ivShareWhatsapp, ivTitle3, llCopyLink, llShareMessenger,
          llShareMore, llShareWhatsapp, recyclerView, relShareTop, relShareTopTab, shareHow,
          shareLink, shareRecord, textView11, textView12, textView13, textView14, tvDays, tvLink,
          tvNums, tvShareStep2, tvShareStep2Title, tvShareStep3, tvShareStep3Title, tvTitle,
          tvTitle3);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry. For
    // example, if ivBack was the first absent view, this yields app.cyletec:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return true. The resulting
    // message reads, for example, "Missing required view with ID: app.cyletec:id/ivBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
