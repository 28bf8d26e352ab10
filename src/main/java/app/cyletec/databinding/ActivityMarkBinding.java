/*
 * Gives typed, final references to the views of the activity_mark layout, so callers need not look
 * each one up by id. Inflation goes inflate, then bind, then the constructor: bind searches under
 * the root for every required id in a fixed order and passes each match to the constructor. If any
 * id has no view, the instance is never built. Instead bind throws a NullPointerException that
 * names the first missing id. Once built, the object only hands out views; it keeps no other
 * state, and getRoot returns the RelativeLayout at the top of the layout.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Immutable holder: every view field is public, final and assigned once by the constructor. Views
 * inflated from activity_mark should be obtained through inflate or bind, so that the layout has
 * been checked for every required id before any field is read.
 */
public final class ActivityMarkBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is stored as a RelativeLayout because bind
   * casts the root it is given to that type. It is therefore the view an activity or parent should
   * attach or set as content.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View, not a subclass, so the layout may use any widget type under this id
   * without breaking the binding; only View methods are available through it.
   */
  @NonNull
  public final View baseTopbar;

  @NonNull
  public final View baseTopbar2;

  /**
   * Typed as the app's own card class, so the layout entry with this id must be that class or a
   * subclass. Otherwise the typed assignment in bind fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;

  @NonNull
  public final ConstraintLayout conChallenge;

  @NonNull
  public final ConstraintLayout conDailyGoalDashboard;

  @NonNull
  public final ConstraintLayout conDonation;

  @NonNull
  public final ConstraintLayout conIdeaclips;

  @NonNull
  public final ConstraintLayout conQuiz;

  @NonNull
  public final ConstraintLayout conQuotes;

  @NonNull
  public final ConstraintLayout conRate;

  @NonNull
  public final FrameLayout flBookImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  /**
   * Typed as RoundedImageView from the com.makeramen.roundedimageview library. The view under this
   * id must be that widget, because bind assigns it to this type with no other check.
   */
  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final RoundedImageView ivBookImgMinor;

  @NonNull
  public final ImageView ivDailyGoalStatus;

  @NonNull
  public final ImageView ivIdeaClips;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final ImageView ivQuotes;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExtraContent;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRecommendBook;

  /**
   * Paired by number with ivBadge1, tvBadgeTitle1 and tvBadgeUpgrade1; each numbered group of
   * image, title, upgrade text and progress bar must all exist in the layout, since bind requires
   * every one of them.
   */
  @NonNull
  public final ProgressBar pbBadge1;

  @NonNull
  public final ProgressBar pbBadge2;

  @NonNull
  public final ProgressBar pbBadge3;

  @NonNull
  public final ProgressBar pbDiscover;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final RecyclerView recyclerDonation;

  @NonNull
  public final RecyclerView recyclerStar;

  @NonNull
  public final RecyclerView rvMarkBook;

  /**
   * Typed as ImageView, so the view with id topPanel must be an ImageView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView topPanel;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBadgeTitle1;

  @NonNull
  public final TextView tvBadgeTitle2;

  @NonNull
  public final TextView tvBadgeTitle3;

  @NonNull
  public final TextView tvBadgeUpgrade1;

  @NonNull
  public final TextView tvBadgeUpgrade2;

  @NonNull
  public final TextView tvBadgeUpgrade3;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookDonation;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvDiscoverStreakDays;

  @NonNull
  public final TextView tvDiscoverStreakGoal;

  @NonNull
  public final TextView tvDiscoverStreakStatus;

  @NonNull
  public final TextView tvDoneTip;

  @NonNull
  public final TextView tvFinishedCount;

  @NonNull
  public final TextView tvIdeaClips;

  @NonNull
  public final TextView tvIdeaClipsDesc;

  /**
   * The only text field typed as AppCompatTextView rather than TextView, so code using it may call
   * AppCompat-specific methods. It also means bind needs the view with this id to be an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvKeepReading;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvQuizDesc;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvQuotesDesc;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvRateDesc2;

  @NonNull
  public final TextView tvRateFunc;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvTitleBac;

  @NonNull
  public final TextView tvTitleFore;

  /**
   * Like viewBg2 and viewSpace, held as a bare View, so only View methods such as visibility or
   * background are available without a further cast.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewSpace;

  public ActivityMarkBinding(@NonNull RelativeLayout rootView, @NonNull View baseTopbar,
      @NonNull View baseTopbar2, @NonNull BkSingleRadiusCardView cardImgMinor,
      @NonNull ConstraintLayout conChallenge, @NonNull ConstraintLayout conDailyGoalDashboard,
      @NonNull ConstraintLayout conDonation, @NonNull ConstraintLayout conIdeaclips,
      @NonNull ConstraintLayout conQuiz, @NonNull ConstraintLayout conQuotes,
      @NonNull ConstraintLayout conRate, @NonNull FrameLayout flBookImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivBadge1, @NonNull ImageView ivBadge2, @NonNull ImageView ivBadge3,
      @NonNull RoundedImageView ivBookImg, @NonNull RoundedImageView ivBookImgMinor,
      @NonNull ImageView ivDailyGoalStatus, @NonNull ImageView ivIdeaClips,
      @NonNull ImageView ivQuiz, @NonNull ImageView ivQuotes, @NonNull LinearLayout llBadge,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExtraContent,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llRecommendBook,
      @NonNull ProgressBar pbBadge1, @NonNull ProgressBar pbBadge2, @NonNull ProgressBar pbBadge3,
      @NonNull ProgressBar pbDiscover, @NonNull RecyclerView recyclerBadge,
      @NonNull RecyclerView recyclerDonation, @NonNull RecyclerView recyclerStar,
      @NonNull RecyclerView rvMarkBook, @NonNull ImageView topPanel, @NonNull TextView tvBadge,
      @NonNull TextView tvBadgeTitle1, @NonNull TextView tvBadgeTitle2,
      @NonNull TextView tvBadgeTitle3, @NonNull TextView tvBadgeUpgrade1,
      @NonNull TextView tvBadgeUpgrade2, @NonNull TextView tvBadgeUpgrade3,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBookDonation, @NonNull TextView tvBookTitle,
      @NonNull TextView tvChallenge, @NonNull TextView tvDiscoverStreakDays,
      @NonNull TextView tvDiscoverStreakGoal, @NonNull TextView tvDiscoverStreakStatus,
      @NonNull TextView tvDoneTip, @NonNull TextView tvFinishedCount,
      @NonNull TextView tvIdeaClips, @NonNull TextView tvIdeaClipsDesc,
      @NonNull AppCompatTextView tvKeepReading, @NonNull TextView tvQuiz,
      @NonNull TextView tvQuizDesc, @NonNull TextView tvQuotes, @NonNull TextView tvQuotesDesc,
      @NonNull TextView tvRateDesc, @NonNull TextView tvRateDesc2, @NonNull TextView tvRateFunc,
      @NonNull TextView tvRateTitle, @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore,
      @NonNull View viewBg1, @NonNull View viewBg2, @NonNull View viewSpace) {
    // Assignment order does not matter here: the fields are independent and final, and the object
    // is not published until the constructor returns.
    this.rootView = rootView;
    this.baseTopbar = baseTopbar;
    this.baseTopbar2 = baseTopbar2;
    this.cardImgMinor = cardImgMinor;
    this.conChallenge = conChallenge;
    this.conDailyGoalDashboard = conDailyGoalDashboard;
    this.conDonation = conDonation;
    this.conIdeaclips = conIdeaclips;
    this.conQuiz = conQuiz;
    this.conQuotes = conQuotes;
    this.conRate = conRate;
    this.flBookImg = flBookImg;
    this.ivBack = ivBack;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivBookImg = ivBookImg;
    this.ivBookImgMinor = ivBookImgMinor;
    this.ivDailyGoalStatus = ivDailyGoalStatus;
    this.ivIdeaClips = ivIdeaClips;
    this.ivQuiz = ivQuiz;
    this.ivQuotes = ivQuotes;
    this.llBadge = llBadge;
    this.llContent = llContent;
    this.llExtraContent = llExtraContent;
    this.llRate = llRate;
    this.llRecommendBook = llRecommendBook;
    this.pbBadge1 = pbBadge1;
    this.pbBadge2 = pbBadge2;
    this.pbBadge3 = pbBadge3;
    this.pbDiscover = pbDiscover;
    this.recyclerBadge = recyclerBadge;
    this.recyclerDonation = recyclerDonation;
    this.recyclerStar = recyclerStar;
    this.rvMarkBook = rvMarkBook;
    this.topPanel = topPanel;
    this.tvBadge = tvBadge;
    this.tvBadgeTitle1 = tvBadgeTitle1;
    this.tvBadgeTitle2 = tvBadgeTitle2;
    this.tvBadgeTitle3 = tvBadgeTitle3;
    this.tvBadgeUpgrade1 = tvBadgeUpgrade1;
    this.tvBadgeUpgrade2 = tvBadgeUpgrade2;
    this.tvBadgeUpgrade3 = tvBadgeUpgrade3;
    this.tvBookDesc = tvBookDesc;
    this.tvBookDonation = tvBookDonation;
    this.tvBookTitle = tvBookTitle;
    this.tvChallenge = tvChallenge;
    this.tvDiscoverStreakDays = tvDiscoverStreakDays;
    this.tvDiscoverStreakGoal = tvDiscoverStreakGoal;
    this.tvDiscoverStreakStatus = tvDiscoverStreakStatus;
    this.tvDoneTip = tvDoneTip;
    this.tvFinishedCount = tvFinishedCount;
    this.tvIdeaClips = tvIdeaClips;
    this.tvIdeaClipsDesc = tvIdeaClipsDesc;
    this.tvKeepReading = tvKeepReading;
    this.tvQuiz = tvQuiz;
    this.tvQuizDesc = tvQuizDesc;
    this.tvQuotes = tvQuotes;
    this.tvQuotesDesc = tvQuotesDesc;
    this.tvRateDesc = tvRateDesc;
    this.tvRateDesc2 = tvRateDesc2;
    this.tvRateFunc = tvRateFunc;
    this.tvRateTitle = tvRateTitle;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewSpace = viewSpace;
  }

  /**
   * Covariant override of ViewBinding.getRoot, narrowing the return type from View to
   * RelativeLayout so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known, such as
   * Activity.setContentView(binding.getRoot()). It delegates with a null parent and attachToParent
   * false, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here is only allowed because attachToParent is false; the three-argument
    // overload dereferences parent only when asked to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_mark and optionally adds it to parent, then binds it. Precondition: when
   * attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null would throw a NullPointerException.
   */
  @NonNull
  public static ActivityMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attaching.
    // LayoutInflater then returns the layout's own root rather than parent, which bind needs as
    // its starting view. Passing parent still lets the inflater build layout params suited to that
    // parent type.
    View root = inflater.inflate(R.layout.activity_mark, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the same view in both
    // cases. It is added at the end of parent's children with the layout params produced during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is checked before the binding exists. A layout that lacks any id makes
    // this call throw, and with attachToParent true the root has already been added to parent by
    // then.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws a
   * NullPointerException naming the first id not found. The lookups run in the same order as the
   * fields, so when several views are missing only the earliest in that order is reported.
   * rootView must be a RelativeLayout or the final cast fails.
   */
  @NonNull
  public static ActivityMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Labeled block used as a single failure exit. Any null lookup breaks out past the return,
    // straight to the error path below, with id still holding the id that failed. No cleanup is
    // needed because nothing is built until every lookup has passed.
    missingId: {
      // The id variable is overwritten before each lookup, so at the break it always names the
      // view that was just searched for and not found.
      id = R.id.base_topbar;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // local type when it is assigned. A view that exists but has the wrong class therefore fails
      // here with a ClassCastException, not through the null check.
      View baseTopbar = ViewBindings.findChildViewById(rootView, id);
      // Each required view is tested as soon as it is found, so the first gap stops the scan and
      // the later lookups never run.
      if (baseTopbar == null) {
        break missingId;
      }

      id = R.id.base_topbar2;
      View baseTopbar2 = ViewBindings.findChildViewById(rootView, id);
      if (baseTopbar2 == null) {
        break missingId;
      }

      id = R.id.cardImgMinor;
      // Same pattern as the lookups before it, but the local type is a custom class. The implicit
      // cast at this assignment is what enforces that the layout entry really is that card type.
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.conChallenge;
      ConstraintLayout conChallenge = ViewBindings.findChildViewById(rootView, id);
      if (conChallenge == null) {
        break missingId;
      }

      id = R.id.conDailyGoalDashboard;
      ConstraintLayout conDailyGoalDashboard = ViewBindings.findChildViewById(rootView, id);
      if (conDailyGoalDashboard == null) {
        break missingId;
      }

      id = R.id.conDonation;
      ConstraintLayout conDonation = ViewBindings.findChildViewById(rootView, id);
      if (conDonation == null) {
        break missingId;
      }

      id = R.id.conIdeaclips;
      ConstraintLayout conIdeaclips = ViewBindings.findChildViewById(rootView, id);
      if (conIdeaclips == null) {
        break missingId;
      }

      id = R.id.conQuiz;
      ConstraintLayout conQuiz = ViewBindings.findChildViewById(rootView, id);
      if (conQuiz == null) {
        break missingId;
      }

      id = R.id.conQuotes;
      ConstraintLayout conQuotes = ViewBindings.findChildViewById(rootView, id);
      if (conQuotes == null) {
        break missingId;
      }

      id = R.id.conRate;
      ConstraintLayout conRate = ViewBindings.findChildViewById(rootView, id);
      if (conRate == null) {
        break missingId;
      }

      id = R.id.flBookImg;
      FrameLayout flBookImg = ViewBindings.findChildViewById(rootView, id);
      if (flBookImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBadge1;
      ImageView ivBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.ivBadge2;
      ImageView ivBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.ivBadge3;
      ImageView ivBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.ivBookImg;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.ivBookImgMinor;
      RoundedImageView ivBookImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImgMinor == null) {
        break missingId;
      }

      id = R.id.ivDailyGoalStatus;
      ImageView ivDailyGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyGoalStatus == null) {
        break missingId;
      }

      id = R.id.ivIdeaClips;
      ImageView ivIdeaClips = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeaClips == null) {
        break missingId;
      }

      id = R.id.ivQuiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.ivQuotes;
      ImageView ivQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ivQuotes == null) {
        break missingId;
      }

      id = R.id.llBadge;
      LinearLayout llBadge = ViewBindings.findChildViewById(rootView, id);
      if (llBadge == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llExtraContent;
      LinearLayout llExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (llExtraContent == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llRecommendBook;
      LinearLayout llRecommendBook = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendBook == null) {
        break missingId;
      }

      id = R.id.pbBadge1;
      ProgressBar pbBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (pbBadge1 == null) {
        break missingId;
      }

      id = R.id.pbBadge2;
      ProgressBar pbBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (pbBadge2 == null) {
        break missingId;
      }

      id = R.id.pbBadge3;
      ProgressBar pbBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (pbBadge3 == null) {
        break missingId;
      }

      id = R.id.pbDiscover;
      ProgressBar pbDiscover = ViewBindings.findChildViewById(rootView, id);
      if (pbDiscover == null) {
        break missingId;
      }

      id = R.id.recyclerBadge;
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.recyclerDonation;
      RecyclerView recyclerDonation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDonation == null) {
        break missingId;
      }

      id = R.id.recyclerStar;
      RecyclerView recyclerStar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.rvMarkBook;
      RecyclerView rvMarkBook = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkBook == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ImageView topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle1;
      TextView tvBadgeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle2;
      TextView tvBadgeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle2 == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle3;
      TextView tvBadgeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle3 == null) {
        break missingId;
      }

      id = R.id.tvBadgeUpgrade1;
      TextView tvBadgeUpgrade1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeUpgrade1 == null) {
        break missingId;
      }

      id = R.id.tvBadgeUpgrade2;
      TextView tvBadgeUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeUpgrade2 == null) {
        break missingId;
      }

      id = R.id.tvBadgeUpgrade3;
      TextView tvBadgeUpgrade3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeUpgrade3 == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookDonation;
      TextView tvBookDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDonation == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvDiscoverStreakDays;
      TextView tvDiscoverStreakDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverStreakDays == null) {
        break missingId;
      }

      id = R.id.tvDiscoverStreakGoal;
      TextView tvDiscoverStreakGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverStreakGoal == null) {
        break missingId;
      }

      id = R.id.tvDiscoverStreakStatus;
      TextView tvDiscoverStreakStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverStreakStatus == null) {
        break missingId;
      }

      id = R.id.tvDoneTip;
      TextView tvDoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTip == null) {
        break missingId;
      }

      id = R.id.tvFinishedCount;
      TextView tvFinishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedCount == null) {
        break missingId;
      }

      id = R.id.tvIdeaClips;
      TextView tvIdeaClips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaClips == null) {
        break missingId;
      }

      id = R.id.tvIdeaClipsDesc;
      TextView tvIdeaClipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaClipsDesc == null) {
        break missingId;
      }

      id = R.id.tvKeepReading;
      // The local type AppCompatTextView, rather than TextView, is what requires this layout entry
      // to be an AppCompat text view; a plain TextView under this id would fail the cast on
      // assignment.
      AppCompatTextView tvKeepReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepReading == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tvQuizDesc;
      TextView tvQuizDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDesc == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvQuotesDesc;
      TextView tvQuotesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotesDesc == null) {
        break missingId;
      }

      id = R.id.tvRateDesc;
      TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tvRateDesc2;
      TextView tvRateDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDesc2 == null) {
        break missingId;
      }

      id = R.id.tvRateFunc;
      TextView tvRateFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateFunc == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBac;
      TextView tvTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBac == null) {
        break missingId;
      }

      id = R.id.tvTitleFore;
      TextView tvTitleFore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFore == null) {
        break missingId;
      }

      id = R.id.viewBg1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Last required lookup; only when it also succeeds does control fall through to the
      // constructor call instead of the error path.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every argument is non-null. The cast of
      // rootView to RelativeLayout happens only now, after all lookups. A root of another type
      // therefore throws a ClassCastException only when every child id was found. Arguments must
      // stay in the constructor's parameter order, since many share a type and a swap would still
      // compile.
      return new ActivityMarkBinding((RelativeLayout) rootView, baseTopbar, baseTopbar2,
          cardImgMinor, conChallenge, conDailyGoalDashboard, conDonation, conIdeaclips, conQuiz,
          conQuotes, conRate, flBookImg, ivBack, ivBadge1, ivBadge2, ivBadge3, ivBookImg,
          ivBookImgMinor, ivDailyGoalStatus, ivIdeaClips, ivQuiz, ivQuotes, llBadge, llContent,
          llExtraContent, llRate, llRecommendBook, pbBadge1, pbBadge2, pbBadge3, pbDiscover,
          recyclerBadge, recyclerDonation, recyclerStar, rvMarkBook, topPanel, tvBadge,
          tvBadgeTitle1, tvBadgeTitle2, tvBadgeTitle3, tvBadgeUpgrade1, tvBadgeUpgrade2,
          tvBadgeUpgrade3, tvBookDesc, tvBookDonation, tvBookTitle, tvChallenge, tvDiscoverStreakDays,
          tvDiscoverStreakGoal, tvDiscoverStreakStatus, tvDoneTip, tvFinishedCount, tvIdeaClips,
          tvIdeaClipsDesc, tvKeepReading, tvQuiz, tvQuizDesc, tvQuotes, tvQuotesDesc, tvRateDesc,
          tvRateDesc2, tvRateFunc, tvRateTitle, tvTitleBac, tvTitleFore, viewBg1, viewBg2, viewSpace);
    }
    // Resolves the failing id to its full resource name, of the form package:id/entry. For
    // example, if the ivQuiz lookup returned null, id still holds R.id.ivQuiz and the name ends in
    // id/ivQuiz, which points straight at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended to a fixed prefix. Callers
    // that catch it see which single view was missing; other missing views later in the lookup
    // order are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
