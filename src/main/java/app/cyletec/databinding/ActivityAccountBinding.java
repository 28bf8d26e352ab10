/*
 * Holds typed references to the views of the activity_account layout. inflate creates the layout
 * and hands its root to bind, which looks up each required child by id in a fixed order and wraps
 * the two included line layouts in their own ViewLineLeft16SecondaryBinding. bind then passes all
 * of them to the constructor. If any id is absent, bind throws NullPointerException naming the
 * first missing id, so a successful bind means every field is set. The root must be a FrameLayout,
 * since bind casts it.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.PermissionsRevealWidget;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatarEntry;

  @NonNull
  public final ImageView ivNameEntry;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final FrameLayout layoutPermissionsReveal;

  @NonNull
  public final LinearLayout linAccount;

  /**
   * A nested binding for an included layout rather than a view; that layout's root and children
   * are reached through it.
   */
  @NonNull
  public final ViewLineLeft16SecondaryBinding linePremium;

  @NonNull
  public final RelativeLayout llBlockAccounts;

  @NonNull
  public final RelativeLayout llChangePwd;

  @NonNull
  public final RelativeLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llPremiumInfo;

  @NonNull
  public final RelativeLayout llProfileAvatar;

  @NonNull
  public final RelativeLayout relAvatar;

  @NonNull
  public final RelativeLayout relUsername;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPremiumInfo;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleUserAvatar;

  @NonNull
  public final TextView tvTitleUserId;

  @NonNull
  public final TextView tvTitleUserName;

  @NonNull
  public final TextView tvUserDeleteAccount;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserModifyPassworrd;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSignInType;

  @NonNull
  public final TextView tvUserSignInWith;

  /**
   * Second nested binding of the same included layout type as linePremium, bound separately from
   * the view with id view_line.
   */
  @NonNull
  public final ViewLineLeft16SecondaryBinding viewLine;

  /**
   * App-specific widget class; bind only checks that it exists and has this class.
   */
  @NonNull
  public final PermissionsRevealWidget viewPermissionsReveal;

  /**
   * Only stores the arguments and checks nothing for null, so a caller other than bind must supply
   * every view itself.
   */
  public ActivityAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatarEntry,
      @NonNull ImageView ivNameEntry, @NonNull CircleImageView ivUserAvatar,
      @NonNull FrameLayout layoutPermissionsReveal, @NonNull LinearLayout linAccount,
      @NonNull ViewLineLeft16SecondaryBinding linePremium, @NonNull RelativeLayout llBlockAccounts,
      @NonNull RelativeLayout llChangePwd, @NonNull RelativeLayout llDeleteAccount,
      @NonNull LinearLayout llPremiumInfo, @NonNull RelativeLayout llProfileAvatar,
      @NonNull RelativeLayout relAvatar, @NonNull RelativeLayout relUsername,
      @NonNull TextView tvEmail, @NonNull TextView tvExpireTime, @NonNull TextView tvPremiumInfo,
      @NonNull TextView tvTitleEmail, @NonNull TextView tvTitleUserAvatar,
      @NonNull TextView tvTitleUserId, @NonNull TextView tvTitleUserName,
      @NonNull TextView tvUserDeleteAccount, @NonNull TextView tvUserId,
      @NonNull TextView tvUserModifyPassworrd, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSignInType, @NonNull TextView tvUserSignInWith,
      @NonNull ViewLineLeft16SecondaryBinding viewLine,
      @NonNull PermissionsRevealWidget viewPermissionsReveal) {
    this.rootView = rootView;
    this.ivAvatarEntry = ivAvatarEntry;
    this.ivNameEntry = ivNameEntry;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutPermissionsReveal = layoutPermissionsReveal;
    this.linAccount = linAccount;
    this.linePremium = linePremium;
    this.llBlockAccounts = llBlockAccounts;
    this.llChangePwd = llChangePwd;
    this.llDeleteAccount = llDeleteAccount;
    this.llPremiumInfo = llPremiumInfo;
    this.llProfileAvatar = llProfileAvatar;
    this.relAvatar = relAvatar;
    this.relUsername = relUsername;
    this.tvEmail = tvEmail;
    this.tvExpireTime = tvExpireTime;
    this.tvPremiumInfo = tvPremiumInfo;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleUserAvatar = tvTitleUserAvatar;
    this.tvTitleUserId = tvTitleUserId;
    this.tvTitleUserName = tvTitleUserName;
    this.tvUserDeleteAccount = tvUserDeleteAccount;
    this.tvUserId = tvUserId;
    this.tvUserModifyPassworrd = tvUserModifyPassworrd;
    this.tvUserName = tvUserName;
    this.tvUserSignInType = tvUserSignInType;
    this.tvUserSignInWith = tvUserSignInWith;
    this.viewLine = viewLine;
    this.viewPermissionsReveal = viewPermissionsReveal;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent the inflater cannot build layout
   * params for the root, so the root's layout attributes from XML are dropped.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to the parent's type
    // without adding the view, so adding happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing. id always
   * holds the id last tried, which is what the error reports. Example: if tv_email is absent, the
   * lookups through rel_username succeed and the throw names tv_email.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this labelled block skips the return and lands on the error path
    // after the block.
    missingId: {
      id = R.id.iv_avatar_entry;
      ImageView ivAvatarEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarEntry == null) {
        break missingId;
      }

      id = R.id.iv_name_entry;
      ImageView ivNameEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEntry == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The lookup's type parameter is inferred from the variable, so a view with this id but of
      // another class throws ClassCastException here instead of the missing-id error.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_permissions_reveal;
      FrameLayout layoutPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionsReveal == null) {
        break missingId;
      }

      id = R.id.lin_account;
      LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.line_premium;
      // Fetched as a plain View because it is the root of an included layout; the nested bind then
      // looks up that layout's own children and can throw for them under their own ids.
      View linePremium = ViewBindings.findChildViewById(rootView, id);
      if (linePremium == null) {
        break missingId;
      }
      ViewLineLeft16SecondaryBinding binding_linePremium = ViewLineLeft16SecondaryBinding.bind(linePremium);

      // The remaining lookups repeat the same find, null check and break; only the declared type
      // changes.
      id = R.id.ll_block_accounts;
      RelativeLayout llBlockAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAccounts == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      RelativeLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      RelativeLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_premium_info;
      LinearLayout llPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumInfo == null) {
        break missingId;
      }

      id = R.id.ll_profile_avatar;
      RelativeLayout llProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llProfileAvatar == null) {
        break missingId;
      }

      id = R.id.rel_avatar;
      RelativeLayout relAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relAvatar == null) {
        break missingId;
      }

      id = R.id.rel_username;
      RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
      if (relUsername == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_premium_info;
      TextView tvPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_email;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_user_avatar;
      TextView tvTitleUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title_user_id;
      TextView tvTitleUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserId == null) {
        break missingId;
      }

      id = R.id.tv_title_user_name;
      TextView tvTitleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_delete_account;
      TextView tvUserDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The id must match the layout's id exactly, including its spelling, for this lookup to
      // succeed.
      id = R.id.tv_user_modify_passworrd;
      TextView tvUserModifyPassworrd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserModifyPassworrd == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign_in_type;
      TextView tvUserSignInType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignInType == null) {
        break missingId;
      }

      id = R.id.tv_user_sign_in_with;
      TextView tvUserSignInWith = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignInWith == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Handled like line_premium: found as a View, then bound through its own binding class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      ViewLineLeft16SecondaryBinding binding_viewLine = ViewLineLeft16SecondaryBinding.bind(viewLine);

      id = R.id.view_permissions_reveal;
      // Assigning to PermissionsRevealWidget casts the found view to that class.
      PermissionsRevealWidget viewPermissionsReveal = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsReveal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a FrameLayout. Argument order must follow the constructor's parameters
      // exactly, because many arguments share a type such as TextView and the compiler would not
      // catch a swap.
      return new ActivityAccountBinding((FrameLayout) rootView, ivAvatarEntry, ivNameEntry,
          ivUserAvatar, layoutPermissionsReveal, linAccount, binding_linePremium, llBlockAccounts,
          llChangePwd, llDeleteAccount, llPremiumInfo, llProfileAvatar, relAvatar, relUsername,
          tvEmail, tvExpireTime, tvPremiumInfo, tvTitleEmail, tvTitleUserAvatar, tvTitleUserId,
          tvTitleUserName, tvUserDeleteAccount, tvUserId, tvUserModifyPassworrd, tvUserName,
          tvUserSignInType, tvUserSignInWith, binding_viewLine, viewPermissionsReveal);
    }
    // Reached only through break. getResourceName gives the full name, such as
    // app.cyletec:id/tv_email for R.id.tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a missing view surfaces from inflate or bind
    // at runtime rather than as a declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
