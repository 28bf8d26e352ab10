/*
 * Holds typed references to every named view in the past_topic_item_layout tree: a LinearLayout
 * root whose children include topic title and number text, book images, two CircleImageView
 * avatars, answer and option text, and plain background views. Callers get an instance from one of
 * the inflate overloads, which create the tree and pass it to bind. They can also call bind
 * directly on a tree already built from that layout. bind resolves twenty-five children by ID one
 * after another and throws as soon as one is missing, naming it in the message. After construction
 * the object only stores references, so updating the views is left to the caller.
 */
package app.cyletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cyletec.R;
import app.cyletec.widget.BkSingleRadiusCardView;
import app.cyletec.widget.RingConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PastTopicItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * Typed as BkSingleRadiusCardView, so the view bind finds under this ID must be of that class;
   * another class would fail the assignment with ClassCastException.
   */
  @NonNull
  public final BkSingleRadiusCardView cardImgMinor;
  @NonNull
  public final CircleImageView civUserAvatar;
  @NonNull
  public final RingConstraintLayout conRing;
  @NonNull
  public final ConstraintLayout conSelfVoteInfo;
  @NonNull
  public final ConstraintLayout conUserAvatar;
  @NonNull
  public final ConstraintLayout conUserInfo;
  @NonNull
  public final FrameLayout flBook;
  @NonNull
  public final RoundedImageView ivBook;
  @NonNull
  public final RoundedImageView ivBookImg;
  @NonNull
  public final CircleImageView ivSelfAvatar;
  @NonNull
  public final RelativeLayout relCurrentWeek;
  @NonNull
  public final ConstraintLayout topicBookDetail;
  @NonNull
  public final TextView tvBestAnswers;
  @NonNull
  public final TextView tvCheckAnswers;
  @NonNull
  public final TextView tvPastTopic;
  @NonNull
  public final TextView tvRelatedCyletec;
  @NonNull
  public final TextView tvRelatedCyletecTitle;
  @NonNull
  public final TextView tvSelfOption;
  @NonNull
  public final TextView tvTitleBac;
  @NonNull
  public final TextView tvTitleFore;
  @NonNull
  public final TextView tvTopicBestAnswer;
  @NonNull
  public final TextView tvTopicNumber;
  /**
   * viewBg1, viewBg2 and viewSpace are held as plain View, so any view class under those IDs
   * passes bind's assignment.
   */
  @NonNull
  public final View viewBg1;
  @NonNull
  public final View viewBg2;
  @NonNull
  public final View viewSpace;

  /**
   * Takes the root plus twenty-five children in the same order bind looks them up. It stores them
   * without checking, so views passed in the wrong slots are not caught here.
   */
  public PastTopicItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BkSingleRadiusCardView cardImgMinor, @NonNull CircleImageView civUserAvatar,
      @NonNull RingConstraintLayout conRing, @NonNull ConstraintLayout conSelfVoteInfo,
      @NonNull ConstraintLayout conUserAvatar, @NonNull ConstraintLayout conUserInfo,
      @NonNull FrameLayout flBook, @NonNull RoundedImageView ivBook,
      @NonNull RoundedImageView ivBookImg, @NonNull CircleImageView ivSelfAvatar,
      @NonNull RelativeLayout relCurrentWeek, @NonNull ConstraintLayout topicBookDetail,
      @NonNull TextView tvBestAnswers, @NonNull TextView tvCheckAnswers,
      @NonNull TextView tvPastTopic, @NonNull TextView tvRelatedCyletec,
      @NonNull TextView tvRelatedCyletecTitle, @NonNull TextView tvSelfOption,
      @NonNull TextView tvTitleBac, @NonNull TextView tvTitleFore,
      @NonNull TextView tvTopicBestAnswer, @NonNull TextView tvTopicNumber, @NonNull View viewBg1,
      @NonNull View viewBg2, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cardImgMinor = cardImgMinor;
    this.civUserAvatar = civUserAvatar;
    this.conRing = conRing;
    this.conSelfVoteInfo = conSelfVoteInfo;
    this.conUserAvatar = conUserAvatar;
    this.conUserInfo = conUserInfo;
    this.flBook = flBook;
    this.ivBook = ivBook;
    this.ivBookImg = ivBookImg;
    this.ivSelfAvatar = ivSelfAvatar;
    this.relCurrentWeek = relCurrentWeek;
    this.topicBookDetail = topicBookDetail;
    this.tvBestAnswers = tvBestAnswers;
    this.tvCheckAnswers = tvCheckAnswers;
    this.tvPastTopic = tvPastTopic;
    this.tvRelatedCyletec = tvRelatedCyletec;
    this.tvRelatedCyletecTitle = tvRelatedCyletecTitle;
    this.tvSelfOption = tvSelfOption;
    this.tvTitleBac = tvTitleBac;
    this.tvTitleFore = tvTitleFore;
    this.tvTopicBestAnswer = tvTopicBestAnswer;
    this.tvTopicNumber = tvTopicNumber;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view; parent, when given,
    // only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.past_topic_item_layout, parent, false);
    if (attachToParent) {
      // Attachment happens here and only on request, which requires a non-null parent; the
      // single-argument overload always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastTopicItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the first
    // view not found. That skips the return below and reaches the throw, which names that view.
    missingId: {
      id = R.id.cardImgMinor;
      // findChildViewById returns whatever type the variable asks for, so a view of the wrong
      // class under this ID throws ClassCastException at this assignment instead of returning
      // null.
      BkSingleRadiusCardView cardImgMinor = ViewBindings.findChildViewById(rootView, id);
      if (cardImgMinor == null) {
        break missingId;
      }

      id = R.id.civUserAvatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.conRing;
      RingConstraintLayout conRing = ViewBindings.findChildViewById(rootView, id);
      if (conRing == null) {
        break missingId;
      }

      id = R.id.conSelfVoteInfo;
      ConstraintLayout conSelfVoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (conSelfVoteInfo == null) {
        break missingId;
      }

      id = R.id.conUserAvatar;
      ConstraintLayout conUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conUserAvatar == null) {
        break missingId;
      }

      id = R.id.conUserInfo;
      ConstraintLayout conUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (conUserInfo == null) {
        break missingId;
      }

      id = R.id.flBook;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }

      id = R.id.ivBook;
      RoundedImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivBookImg;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.ivSelfAvatar;
      CircleImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      // IDs mix underscore and camel-case styles, as in rel_current_week and view_space beside
      // cardImgMinor, so field names do not always equal the R.id names.
      id = R.id.rel_current_week;
      RelativeLayout relCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (relCurrentWeek == null) {
        break missingId;
      }

      id = R.id.topicBookDetail;
      ConstraintLayout topicBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (topicBookDetail == null) {
        break missingId;
      }

      id = R.id.tvBestAnswers;
      TextView tvBestAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvBestAnswers == null) {
        break missingId;
      }

      id = R.id.tvCheckAnswers;
      TextView tvCheckAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAnswers == null) {
        break missingId;
      }

      id = R.id.tvPastTopic;
      TextView tvPastTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvPastTopic == null) {
        break missingId;
      }

      id = R.id.tvRelatedCyletec;
      TextView tvRelatedCyletec = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletec == null) {
        break missingId;
      }

      id = R.id.tvRelatedCyletecTitle;
      TextView tvRelatedCyletecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedCyletecTitle == null) {
        break missingId;
      }

      id = R.id.tvSelfOption;
      TextView tvSelfOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfOption == null) {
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

      id = R.id.tvTopicBestAnswer;
      TextView tvTopicBestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicBestAnswer == null) {
        break missingId;
      }

      id = R.id.tvTopicNumber;
      TextView tvTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumber == null) {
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

      // Last check: control reaches the return only when all twenty-five lookups succeed, and no
      // view is looked up twice.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; because the children are checked first, a root of the
      // wrong type surfaces as ClassCastException only after every child was found.
      return new PastTopicItemLayoutBinding((LinearLayout) rootView, cardImgMinor, civUserAvatar,
          conRing, conSelfVoteInfo, conUserAvatar, conUserInfo, flBook, ivBook, ivBookImg,
          ivSelfAvatar, relCurrentWeek, topicBookDetail, tvBestAnswers, tvCheckAnswers, tvPastTopic,
          tvRelatedCyletec, tvRelatedCyletecTitle, tvSelfOption, tvTitleBac, tvTitleFore,
          tvTopicBestAnswer, tvTopicNumber, viewBg1, viewBg2, viewSpace);
    }
    // Example: if every view up to tvCheckAnswers is found but tvPastTopic is absent, id still
    // equals R.id.tvPastTopic here, and the message ends with its package:id/tvPastTopic name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
