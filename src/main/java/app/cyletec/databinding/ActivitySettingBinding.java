/*
 * Builds typed references to the views of the activity_setting layout, whose root must be a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind, which looks
 * up each child by id and then calls the constructor with all of them. Three divider views are not
 * kept as raw views: each is wrapped in its own ViewLineLeft16SecondaryBinding, so callers reach
 * their contents through those nested bindings. The root itself is stored twice, as rootView and
 * as linContainer. bind stops at the first missing id and throws a NullPointerException naming it,
 * so no partly filled instance is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as linContainer because bind passes the root for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogOut;

  /**
   * Typed as a RoundedImageView from the roundedimageview library, so the layout must use that
   * view class for this id.
   */
  @NonNull
  public final RoundedImageView isAppUpdateRed;

  @NonNull
  public final ImageView ivEntry;

  /**
   * Not a separate child: bind assigns the root itself here, so changes through this field affect
   * rootView too.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final RelativeLayout lineVersionUpdate;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llFollowFacebook;

  @NonNull
  public final LinearLayout llFollowInstagram;

  @NonNull
  public final LinearLayout llPersonalizedContent;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRecordNum;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final RelativeLayout relEmailUs;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvContentLanguage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailUs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInterFaceLanguage;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPushNotifications;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvVersionName;

  /**
   * A nested binding rather than a View; the line's own view is reached through the nested
   * binding, not directly from this class.
   */
  @NonNull
  public final ViewLineLeft16SecondaryBinding viewLine;

  @NonNull
  public final ViewLineLeft16SecondaryBinding viewLine2;

  @NonNull
  public final ViewLineLeft16SecondaryBinding viewLine3;

  /**
   * Stores the references as given and checks nothing; only bind guarantees each one was found and
   * that linContainer is the root.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogOut,
      @NonNull RoundedImageView isAppUpdateRed, @NonNull ImageView ivEntry,
      @NonNull LinearLayout linContainer, @NonNull RelativeLayout lineVersionUpdate,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llFollowFacebook,
      @NonNull LinearLayout llFollowInstagram, @NonNull LinearLayout llPersonalizedContent,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llRecordNum,
      @NonNull LinearLayout llShareApp, @NonNull RelativeLayout relEmailUs,
      @NonNull TextView tvAboutUs, @NonNull TextView tvContentLanguage, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailUs, @NonNull TextView tvFeedback,
      @NonNull TextView tvInterFaceLanguage, @NonNull TextView tvManageSubscription,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPushNotifications,
      @NonNull TextView tvRestorePurchase, @NonNull TextView tvTermsOfService,
      @NonNull TextView tvVersionName, @NonNull ViewLineLeft16SecondaryBinding viewLine,
      @NonNull ViewLineLeft16SecondaryBinding viewLine2,
      @NonNull ViewLineLeft16SecondaryBinding viewLine3) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.isAppUpdateRed = isAppUpdateRed;
    this.ivEntry = ivEntry;
    this.linContainer = linContainer;
    this.lineVersionUpdate = lineVersionUpdate;
    this.llAccount = llAccount;
    this.llFollowFacebook = llFollowFacebook;
    this.llFollowInstagram = llFollowInstagram;
    this.llPersonalizedContent = llPersonalizedContent;
    this.llRate = llRate;
    this.llRecordNum = llRecordNum;
    this.llShareApp = llShareApp;
    this.relEmailUs = relEmailUs;
    this.tvAboutUs = tvAboutUs;
    this.tvContentLanguage = tvContentLanguage;
    this.tvEmail = tvEmail;
    this.tvEmailUs = tvEmailUs;
    this.tvFeedback = tvFeedback;
    this.tvInterFaceLanguage = tvInterFaceLanguage;
    this.tvManageSubscription = tvManageSubscription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPushNotifications = tvPushNotifications;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTermsOfService = tvTermsOfService;
    this.tvVersionName = tvVersionName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false gives a detached tree that has no parent layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachment is asked for, so bind always receives this
    // root and the parent is only given it afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so the error always names the
   * earliest missing id in that order, never all of them.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return below to the code after the block, where id still holds the
    // id that failed; for example, a missing tv_email leaves id set to R.id.tv_email after the
    // earlier lookups succeeded.
    missingId: {
      id = R.id.btn_logOut;
      MaterialButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.is_appUpdateRed;
      RoundedImageView isAppUpdateRed = ViewBindings.findChildViewById(rootView, id);
      if (isAppUpdateRed == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // Takes the root instead of looking up a child and records no id, so a root that is not a
      // LinearLayout fails here with a ClassCastException after the first three lookups, not with
      // the missing-view message.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.line_version_update;
      RelativeLayout lineVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lineVersionUpdate == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_followFacebook;
      LinearLayout llFollowFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFollowFacebook == null) {
        break missingId;
      }

      id = R.id.ll_followInstagram;
      LinearLayout llFollowInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llFollowInstagram == null) {
        break missingId;
      }

      id = R.id.ll_personalizedContent;
      LinearLayout llPersonalizedContent = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalizedContent == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_recordNum;
      LinearLayout llRecordNum = ViewBindings.findChildViewById(rootView, id);
      if (llRecordNum == null) {
        break missingId;
      }

      id = R.id.ll_shareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.rel_emailUs;
      RelativeLayout relEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (relEmailUs == null) {
        break missingId;
      }

      id = R.id.tv_aboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_contentLanguage;
      TextView tvContentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLanguage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_emailUs;
      TextView tvEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUs == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_interFaceLanguage;
      TextView tvInterFaceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvInterFaceLanguage == null) {
        break missingId;
      }

      id = R.id.tv_manageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pushNotifications;
      TextView tvPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotifications == null) {
        break missingId;
      }

      id = R.id.tv_restorePurchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tv_termsOfService;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // The line view is first found under the root so a miss can be reported by name; only then
      // is it handed to the nested binding, whose own failures are decided in that class.
      ViewLineLeft16SecondaryBinding binding_viewLine = ViewLineLeft16SecondaryBinding.bind(viewLine);

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }
      // Same two-step pattern as viewLine: a miss is reported by this class, and only a found view
      // is passed to the nested bind.
      ViewLineLeft16SecondaryBinding binding_viewLine2 = ViewLineLeft16SecondaryBinding.bind(viewLine2);

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }
      // Last lookup in the sequence; reaching the line after it means every id was found.
      ViewLineLeft16SecondaryBinding binding_viewLine3 = ViewLineLeft16SecondaryBinding.bind(viewLine3);

      // The root is passed twice, once cast for rootView and once as linContainer, so both fields
      // always refer to one object.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogOut, isAppUpdateRed,
          ivEntry, linContainer, lineVersionUpdate, llAccount, llFollowFacebook, llFollowInstagram,
          llPersonalizedContent, llRate, llRecordNum, llShareApp, relEmailUs, tvAboutUs,
          tvContentLanguage, tvEmail, tvEmailUs, tvFeedback, tvInterFaceLanguage,
          tvManageSubscription, tvPrivacyPolicy, tvPushNotifications, tvRestorePurchase,
          tvTermsOfService, tvVersionName, binding_viewLine, binding_viewLine2, binding_viewLine3);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
