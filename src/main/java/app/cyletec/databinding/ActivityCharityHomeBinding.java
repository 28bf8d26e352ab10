/*
 * Gives typed access to the views of the activity_charity_home layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate methods build the view tree from
 * R.layout.activity_charity_home and pass its root to bind. bind looks up each required child by
 * its ID and wraps three included layouts in their own binding classes. It then hands everything
 * to the constructor, which stores it in final fields. bind stops at the first ID it cannot find
 * and throws a NullPointerException naming that resource, so a binding it returns always holds a
 * non-null value in every view field. No method here changes any view's state: visibility, text,
 * listeners and adapters are left to the caller.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cyletec.widget.BkNestedScrollView;
import app.cyletec.widget.MaxWidthRelativeLayout;

import app.cyletec.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot on it. Instances
 * are immutable holders, and they keep strong references to every bound view for as long as the
 * binding itself is referenced.
 */
public final class ActivityCharityHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, filled by bind through a cast of its argument to RelativeLayout. The
   * layout's root element must therefore be a RelativeLayout, or bind throws ClassCastException
   * after all lookups have already succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View baseTopbar;

  /**
   * The declared type must match the class the layout uses for this ID, because bind stores the
   * lookup result in a variable of this type.
   */
  @NonNull
  public final ConstraintLayout charityEnable;

  /**
   * civUserAvatar1 to civUserAvatar3 are three separate lookups with no array linking them, so
   * code that fills them by position must pick each field itself; the same holds for the other
   * numbered groups below.
   */
  @NonNull
  public final CircleImageView civUserAvatar1;

  @NonNull
  public final CircleImageView civUserAvatar2;

  @NonNull
  public final CircleImageView civUserAvatar3;

  @NonNull
  public final ConstraintLayout conCurrentProgress;

  @NonNull
  public final RelativeLayout conDonorsList;

  @NonNull
  public final ConstraintLayout conPoints;

  @NonNull
  public final RelativeLayout conPointsList;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flVp;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView icCharityRule;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivBoat;

  @NonNull
  public final ImageView ivCharityRightBoy;

  @NonNull
  public final RoundedImageView ivCharityRiver;

  @NonNull
  public final ImageView ivDetailEntrance;

  @NonNull
  public final ImageView ivDonorsList;

  @NonNull
  public final RoundedImageView ivStatus;

  @NonNull
  public final ImageView ivThanksLetter;

  @NonNull
  public final View lineDonorsList;

  @NonNull
  public final View lineGetPoints;

  @NonNull
  public final LinearLayout llClaritySuccess;

  @NonNull
  public final LinearLayout llDonateInfo1;

  @NonNull
  public final LinearLayout llDonateInfo2;

  @NonNull
  public final LinearLayout llDonateInfo3;

  @NonNull
  public final LinearLayout llDonorsInfo1;

  @NonNull
  public final LinearLayout llDonorsInfo2;

  @NonNull
  public final LinearLayout llDonorsInfo3;

  /**
   * Typed FrameLayout, so LinearLayout-only methods such as setOrientation are not available on it
   * despite the prefix it shares with the LinearLayout fields.
   */
  @NonNull
  public final FrameLayout llDonorsInfoContainer;

  @NonNull
  public final LinearLayout llTab;

  /**
   * A ConstraintLayout, not a LinearLayout, so its children are positioned by constraints and not
   * by orientation and weight.
   */
  @NonNull
  public final ConstraintLayout llTopBackground;

  /**
   * Holds the binding object of the included layout found under net_error_page, not the view
   * itself. The included layout's own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutNetworkErrorBinding netErrorPage;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relDonorsInfo1;

  /**
   * Declared as the app's MaxWidthRelativeLayout, while relDonorsInfo1 is a plain RelativeLayout.
   * The view behind rel_donors_info2 must be that class or a subclass, so exchanging the IDs of
   * these siblings in the layout makes bind fail with ClassCastException.
   */
  @NonNull
  public final MaxWidthRelativeLayout relDonorsInfo2;

  @NonNull
  public final MaxWidthRelativeLayout relDonorsInfo3;

  @NonNull
  public final RelativeLayout relDonorsList;

  @NonNull
  public final RelativeLayout relPoints;

  /**
   * Exposes the app's own BkNestedScrollView subclass, so its extra methods are usable without
   * casting.
   */
  @NonNull
  public final BkNestedScrollView scrollView;

  /**
   * Refresh container from the com.scwang smart refresh library; it is stored directly, so its API
   * is available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDonateBook;

  @NonNull
  public final TextView tvDonorsList;

  @NonNull
  public final TextView tvDonorsName1;

  @NonNull
  public final TextView tvDonorsName2;

  @NonNull
  public final TextView tvDonorsName3;

  @NonNull
  public final TextView tvDonorsTime1;

  @NonNull
  public final TextView tvDonorsTime2;

  @NonNull
  public final TextView tvDonorsTime3;

  @NonNull
  public final TextView tvGetPoints;

  @NonNull
  public final TextView tvNavBarTitle;

  @NonNull
  public final TextView tvTargetPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBac;

  @NonNull
  public final View viewDonorsListEmphasis;

  @NonNull
  public final View viewEmphasis;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Fields from here to the end are listed one per line in the constructor and in bind's final
   * call. They follow the same rules as the fields above.
   */
  @NonNull
  public final Button btnDonate;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDonationAnim;

  @NonNull
  public final ImageView ivDonationState;

  @NonNull
  public final LinearLayout layoutCompleted;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutDonation;

  /**
   * Like netErrorPage, this is an included layout wrapped in LayoutCharityEmptyBinding. The raw
   * view found under layout_empty is kept only inside that binding.
   */
  @NonNull
  public final LayoutCharityEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutInProgress;

  @NonNull
  public final ProgressBar progressScore;

  /**
   * Only the RecyclerView reference is bound: no adapter or layout manager is set here, so the
   * caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rvPointsWay;

  /**
   * Included title bar layout held as its LayoutCharityTitleBarBinding, built in bind from the
   * view found under title_bar.
   */
  @NonNull
  public final LayoutCharityTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvPointRecord;

  @NonNull
  public final TextView tvPointsWay;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTargetScore;

  public ActivityCharityHomeBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
      @NonNull ConstraintLayout charityEnable, @NonNull CircleImageView civUserAvatar1,
      @NonNull CircleImageView civUserAvatar2, @NonNull CircleImageView civUserAvatar3,
      @NonNull ConstraintLayout conCurrentProgress, @NonNull RelativeLayout conDonorsList,
      @NonNull ConstraintLayout conPoints, @NonNull RelativeLayout conPointsList,
      @NonNull EditText etName, @NonNull FrameLayout flVp, @NonNull ImageView headerImg,
      @NonNull ImageView icCharityRule, @NonNull ImageView ivAward, @NonNull ImageView ivBoat,
      @NonNull ImageView ivCharityRightBoy, @NonNull RoundedImageView ivCharityRiver,
      @NonNull ImageView ivDetailEntrance, @NonNull ImageView ivDonorsList,
      @NonNull RoundedImageView ivStatus, @NonNull ImageView ivThanksLetter,
      @NonNull View lineDonorsList, @NonNull View lineGetPoints,
      @NonNull LinearLayout llClaritySuccess, @NonNull LinearLayout llDonateInfo1,
      @NonNull LinearLayout llDonateInfo2, @NonNull LinearLayout llDonateInfo3,
      @NonNull LinearLayout llDonorsInfo1, @NonNull LinearLayout llDonorsInfo2,
      @NonNull LinearLayout llDonorsInfo3, @NonNull FrameLayout llDonorsInfoContainer,
      @NonNull LinearLayout llTab, @NonNull ConstraintLayout llTopBackground,
      @NonNull LayoutNetworkErrorBinding netErrorPage, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relDonorsInfo1, @NonNull MaxWidthRelativeLayout relDonorsInfo2,
      @NonNull MaxWidthRelativeLayout relDonorsInfo3, @NonNull RelativeLayout relDonorsList,
      @NonNull RelativeLayout relPoints, @NonNull BkNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvDonateBook, @NonNull TextView tvDonorsList,
      @NonNull TextView tvDonorsName1, @NonNull TextView tvDonorsName2,
      @NonNull TextView tvDonorsName3, @NonNull TextView tvDonorsTime1,
      @NonNull TextView tvDonorsTime2, @NonNull TextView tvDonorsTime3,
      @NonNull TextView tvGetPoints, @NonNull TextView tvNavBarTitle,
      @NonNull TextView tvTargetPoints, @NonNull TextView tvTitle, @NonNull View viewBac,
      @NonNull View viewDonorsListEmphasis, @NonNull View viewEmphasis,
      @NonNull ViewPager2 viewPage,
      @NonNull Button btnDonate,
      @NonNull EditText etPoints,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivDonationAnim,
      @NonNull ImageView ivDonationState,
      @NonNull LinearLayout layoutCompleted,
      @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutDonation,
      @NonNull LayoutCharityEmptyBinding layoutEmpty,
      @NonNull LinearLayout layoutInProgress,
      @NonNull ProgressBar progressScore,
      @NonNull RecyclerView rvPointsWay,
      @NonNull LayoutCharityTitleBarBinding titleBar,
      @NonNull TextView tvCurrentScore,
      @NonNull TextView tvPointRecord,
      @NonNull TextView tvPointsWay,
      @NonNull TextView tvScore,
      @NonNull TextView tvTargetScore) {
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.charityEnable = charityEnable;
    this.civUserAvatar1 = civUserAvatar1;
    this.civUserAvatar2 = civUserAvatar2;
    this.civUserAvatar3 = civUserAvatar3;
    this.conCurrentProgress = conCurrentProgress;
    this.conDonorsList = conDonorsList;
    this.conPoints = conPoints;
    this.conPointsList = conPointsList;
    this.etName = etName;
    this.flVp = flVp;
    this.headerImg = headerImg;
    this.icCharityRule = icCharityRule;
    this.ivAward = ivAward;
    this.ivBoat = ivBoat;
    this.ivCharityRightBoy = ivCharityRightBoy;
    this.ivCharityRiver = ivCharityRiver;
    this.ivDetailEntrance = ivDetailEntrance;
    this.ivDonorsList = ivDonorsList;
    this.ivStatus = ivStatus;
    this.ivThanksLetter = ivThanksLetter;
    this.lineDonorsList = lineDonorsList;
    this.lineGetPoints = lineGetPoints;
    this.llClaritySuccess = llClaritySuccess;
    this.llDonateInfo1 = llDonateInfo1;
    this.llDonateInfo2 = llDonateInfo2;
    this.llDonateInfo3 = llDonateInfo3;
    this.llDonorsInfo1 = llDonorsInfo1;
    this.llDonorsInfo2 = llDonorsInfo2;
    this.llDonorsInfo3 = llDonorsInfo3;
    this.llDonorsInfoContainer = llDonorsInfoContainer;
    this.llTab = llTab;
    this.llTopBackground = llTopBackground;
    // Receives the already wrapped binding that bind built from the found view, not that view
    // itself.
    this.netErrorPage = netErrorPage;
    this.relContent = relContent;
    this.relDonorsInfo1 = relDonorsInfo1;
    this.relDonorsInfo2 = relDonorsInfo2;
    this.relDonorsInfo3 = relDonorsInfo3;
    this.relDonorsList = relDonorsList;
    this.relPoints = relPoints;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDonateBook = tvDonateBook;
    this.tvDonorsList = tvDonorsList;
    this.tvDonorsName1 = tvDonorsName1;
    this.tvDonorsName2 = tvDonorsName2;
    this.tvDonorsName3 = tvDonorsName3;
    this.tvDonorsTime1 = tvDonorsTime1;
    this.tvDonorsTime2 = tvDonorsTime2;
    this.tvDonorsTime3 = tvDonorsTime3;
    this.tvGetPoints = tvGetPoints;
    this.tvNavBarTitle = tvNavBarTitle;
    this.tvTargetPoints = tvTargetPoints;
    this.tvTitle = tvTitle;
    this.viewBac = viewBac;
    this.viewDonorsListEmphasis = viewDonorsListEmphasis;
    this.viewEmphasis = viewEmphasis;
    this.viewPage = viewPage;
    this.btnDonate = btnDonate;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.ivDonationAnim = ivDonationAnim;
    this.ivDonationState = ivDonationState;
    this.layoutCompleted = layoutCompleted;
    this.layoutData = layoutData;
    this.layoutDonation = layoutDonation;
    // Same wrapping as netErrorPage: the object stored here is the LayoutCharityEmptyBinding
    // created in bind.
    this.layoutEmpty = layoutEmpty;
    this.layoutInProgress = layoutInProgress;
    this.progressScore = progressScore;
    this.rvPointsWay = rvPointsWay;
    this.titleBar = titleBar;
    this.tvCurrentScore = tvCurrentScore;
    this.tvPointRecord = tvPointRecord;
    this.tvPointsWay = tvPointsWay;
    this.tvScore = tvScore;
    this.tvTargetScore = tvTargetScore;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast. It is the same object that bind received as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree without a container. With a null parent, LayoutInflater has no parent to
   * build layout params from, so the root element's layout_width and layout_height attributes are
   * not applied as parent-specific params.
   */
  @NonNull
  public static ActivityCharityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Variant for a root that goes into an existing ViewGroup. Passing the parent to the inflater
   * lets it create layout params of the parent's type from the root element's attributes, even
   * when the root is not attached.
   */
  @NonNull
  public static ActivityCharityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search below the parent and cast it to
    // RelativeLayout. Attaching by hand below keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.activity_charity_home, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, but its lookups only search below root, so attaching to the
    // parent does not change which views are found.
    return bind(root);
  }

  /**
   * Fills every field from an existing tree whose root is rootView, so a view inflated elsewhere
   * can also be bound. Each lookup searches below rootView for one ID. The first ID that yields
   * null leaves the labeled block and is reported, and only when every lookup succeeds is a
   * binding constructed. Calling bind twice on the same tree returns two bindings that share the
   * same view objects.
   */
  @NonNull
  public static ActivityCharityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed, for use in the error message at the end.
    int id;
    // A labeled block used as the single exit for every failed lookup. Each break skips the
    // remaining lookups and the constructor call, and falls through to the throw.
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself. If rootView is not a ViewGroup, it returns null, so this first check
      // already fails and base_topbar is the ID reported.
      id = R.id.base_topbar;
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar == null) {
        break missingId;
      }

      // The order of these checks decides only which ID is reported when several are missing: the
      // earliest one in this sequence is named. Reordering them does not change the result when
      // every view is present.
      id = R.id.charityEnable;
      // findChildViewById has a generic return type, so assigning its result to this typed
      // variable inserts a cast. A view of an unrelated class under this ID throws
      // ClassCastException here, not the missing-ID error.
      ConstraintLayout charityEnable = ViewBindings.findChildViewById(rootView, id);
      if (charityEnable == null) {
        break missingId;
      }

      id = R.id.civUserAvatar1;
      CircleImageView civUserAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar1 == null) {
        break missingId;
      }

      id = R.id.civUserAvatar2;
      CircleImageView civUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.civUserAvatar3;
      CircleImageView civUserAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar3 == null) {
        break missingId;
      }

      id = R.id.conCurrentProgress;
      ConstraintLayout conCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (conCurrentProgress == null) {
        break missingId;
      }

      id = R.id.conDonorsList;
      RelativeLayout conDonorsList = ViewBindings.findChildViewById(rootView, id);
      if (conDonorsList == null) {
        break missingId;
      }

      id = R.id.conPoints;
      ConstraintLayout conPoints = ViewBindings.findChildViewById(rootView, id);
      if (conPoints == null) {
        break missingId;
      }

      id = R.id.conPointsList;
      RelativeLayout conPointsList = ViewBindings.findChildViewById(rootView, id);
      if (conPointsList == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flVp;
      FrameLayout flVp = ViewBindings.findChildViewById(rootView, id);
      if (flVp == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.ic_charity_rule;
      ImageView icCharityRule = ViewBindings.findChildViewById(rootView, id);
      if (icCharityRule == null) {
        break missingId;
      }

      // Example: if the layout has no view with ID iv_award, id equals R.id.iv_award when this
      // check breaks. The lookups after it are skipped, and the exception text becomes "Missing
      // required view with ID: " followed by the resource name for iv_award.
      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_boat;
      ImageView ivBoat = ViewBindings.findChildViewById(rootView, id);
      if (ivBoat == null) {
        break missingId;
      }

      id = R.id.iv_charity_right_boy;
      ImageView ivCharityRightBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivCharityRightBoy == null) {
        break missingId;
      }

      id = R.id.iv_charity_river;
      RoundedImageView ivCharityRiver = ViewBindings.findChildViewById(rootView, id);
      if (ivCharityRiver == null) {
        break missingId;
      }

      id = R.id.iv_detail_entrance;
      ImageView ivDetailEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailEntrance == null) {
        break missingId;
      }

      id = R.id.iv_donors_list;
      ImageView ivDonorsList = ViewBindings.findChildViewById(rootView, id);
      if (ivDonorsList == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      RoundedImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_thanks_letter;
      ImageView ivThanksLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivThanksLetter == null) {
        break missingId;
      }

      id = R.id.line_donors_list;
      View lineDonorsList = ViewBindings.findChildViewById(rootView, id);
      if (lineDonorsList == null) {
        break missingId;
      }

      id = R.id.line_get_points;
      View lineGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (lineGetPoints == null) {
        break missingId;
      }

      id = R.id.llClaritySuccess;
      LinearLayout llClaritySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llClaritySuccess == null) {
        break missingId;
      }

      id = R.id.llDonateInfo1;
      LinearLayout llDonateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llDonateInfo1 == null) {
        break missingId;
      }

      id = R.id.llDonateInfo2;
      LinearLayout llDonateInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llDonateInfo2 == null) {
        break missingId;
      }

      id = R.id.llDonateInfo3;
      LinearLayout llDonateInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llDonateInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_donors_info1;
      LinearLayout llDonorsInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llDonorsInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_donors_info2;
      LinearLayout llDonorsInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llDonorsInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_donors_info3;
      LinearLayout llDonorsInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llDonorsInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_donors_info_container;
      FrameLayout llDonorsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDonorsInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTopBackground;
      ConstraintLayout llTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (llTopBackground == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because only its ID is known here. Its
      // own children are handled by the nested bind two lines below.
      id = R.id.net_error_page;
      View netErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (netErrorPage == null) {
        break missingId;
      }
      // Hands the found view to the included layout's binding class. The resulting object, not
      // netErrorPage itself, is what the constructor receives in the netErrorPage slot.
      LayoutNetworkErrorBinding binding_netErrorPage = LayoutNetworkErrorBinding.bind(netErrorPage);

      id = R.id.relContent;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_donors_info1;
      RelativeLayout relDonorsInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (relDonorsInfo1 == null) {
        break missingId;
      }

      // The variable type MaxWidthRelativeLayout requires the view under rel_donors_info2 to be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.rel_donors_info2;
      MaxWidthRelativeLayout relDonorsInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (relDonorsInfo2 == null) {
        break missingId;
      }

      // Same type requirement as relDonorsInfo2, applied to the view under rel_donors_info3.
      id = R.id.rel_donors_info3;
      MaxWidthRelativeLayout relDonorsInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (relDonorsInfo3 == null) {
        break missingId;
      }

      id = R.id.relDonorsList;
      RelativeLayout relDonorsList = ViewBindings.findChildViewById(rootView, id);
      if (relDonorsList == null) {
        break missingId;
      }

      id = R.id.relPoints;
      RelativeLayout relPoints = ViewBindings.findChildViewById(rootView, id);
      if (relPoints == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BkNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvDonateBook;
      TextView tvDonateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateBook == null) {
        break missingId;
      }

      id = R.id.tv_donors_list;
      TextView tvDonorsList = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsList == null) {
        break missingId;
      }

      id = R.id.tv_donors_name1;
      TextView tvDonorsName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsName1 == null) {
        break missingId;
      }

      id = R.id.tv_donors_name2;
      TextView tvDonorsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsName2 == null) {
        break missingId;
      }

      id = R.id.tv_donors_name3;
      TextView tvDonorsName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsName3 == null) {
        break missingId;
      }

      id = R.id.tv_donors_time1;
      TextView tvDonorsTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsTime1 == null) {
        break missingId;
      }

      id = R.id.tv_donors_time2;
      TextView tvDonorsTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsTime2 == null) {
        break missingId;
      }

      id = R.id.tv_donors_time3;
      TextView tvDonorsTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorsTime3 == null) {
        break missingId;
      }

      id = R.id.tvGetPoints;
      TextView tvGetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoints == null) {
        break missingId;
      }

      id = R.id.tvNavBarTitle;
      TextView tvNavBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavBarTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetPoints;
      TextView tvTargetPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBac;
      View viewBac = ViewBindings.findChildViewById(rootView, id);
      if (viewBac == null) {
        break missingId;
      }

      id = R.id.view_donors_list_emphasis;
      View viewDonorsListEmphasis = ViewBindings.findChildViewById(rootView, id);
      if (viewDonorsListEmphasis == null) {
        break missingId;
      }

      id = R.id.view_emphasis;
      View viewEmphasis = ViewBindings.findChildViewById(rootView, id);
      if (viewEmphasis == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Lookups from here on follow the same pattern. Their order need not match the layout; only
      // the constructor call below must list the variables in parameter order.
      id = R.id.btn_donate;
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_donation_anim;
      ImageView ivDonationAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationAnim == null) {
        break missingId;
      }

      id = R.id.iv_donation_state;
      ImageView ivDonationState = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationState == null) {
        break missingId;
      }

      id = R.id.layout_completed;
      LinearLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_donation;
      LinearLayout layoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonation == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included empty-state layout is wrapped at once, so the raw view variable is not used
      // after this line.
      LayoutCharityEmptyBinding binding_layoutEmpty = LayoutCharityEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_in_progress;
      LinearLayout layoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.progress_score;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.rv_points_way;
      RecyclerView rvPointsWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsWay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is wrapped the same way. Only binding_titleBar reaches the constructor.
      LayoutCharityTitleBarBinding binding_titleBar = LayoutCharityTitleBarBinding.bind(titleBar);

      id = R.id.tv_current_score;
      TextView tvCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_point_record;
      TextView tvPointRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRecord == null) {
        break missingId;
      }

      id = R.id.tv_points_way;
      TextView tvPointsWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsWay == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_target_score;
      TextView tvTargetScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetScore == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the root element is a
      // RelativeLayout. The three included layouts go in as their binding objects in the
      // netErrorPage, layoutEmpty and titleBar slots. Every other slot gets the view found for its
      // ID.
      return new ActivityCharityHomeBinding((RelativeLayout) rootView, baseTopbar, charityEnable,
          civUserAvatar1, civUserAvatar2, civUserAvatar3, conCurrentProgress, conDonorsList,
          conPoints, conPointsList, etName, flVp, headerImg, icCharityRule, ivAward, ivBoat,
          ivCharityRightBoy, ivCharityRiver, ivDetailEntrance, ivDonorsList, ivStatus,
          ivThanksLetter, lineDonorsList, lineGetPoints, llClaritySuccess, llDonateInfo1,
          llDonateInfo2, llDonateInfo3, llDonorsInfo1, llDonorsInfo2, llDonorsInfo3,
          llDonorsInfoContainer, llTab, llTopBackground, binding_netErrorPage, relContent,
          relDonorsInfo1, relDonorsInfo2, relDonorsInfo3, relDonorsList, relPoints, scrollView,
          smartRefreshLayout, tvCurrentProgress, tvDonateBook, tvDonorsList, tvDonorsName1,
          tvDonorsName2, tvDonorsName3, tvDonorsTime1, tvDonorsTime2, tvDonorsTime3, tvGetPoints,
          tvNavBarTitle, tvTargetPoints, tvTitle, viewBac, viewDonorsListEmphasis, viewEmphasis,
          viewPage,
          btnDonate,
          etPoints,
          ivBack,
          ivDonationAnim,
          ivDonationState,
          layoutCompleted,
          layoutData,
          layoutDonation,
          binding_layoutEmpty,
          layoutInProgress,
          progressScore,
          rvPointsWay,
          binding_titleBar,
          tvCurrentScore,
          tvPointRecord,
          tvPointsWay,
          tvScore,
          tvTargetScore);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so the message ends in something like id/iv_award rather than an
    // opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding, and a
    // layout that lacks a required view fails at bind time with the ID named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
