/*
 * Binds the bottom_sheet_stateful layout to typed references, so callers reach its buttons,
 * images, texts, animation view and guideline without repeated lookups. inflate builds the view
 * tree and hands its root to bind. bind looks up 18 children by id in a fixed order and, only if
 * every lookup succeeds, passes them with the cast root to the private constructor. The resulting
 * object holds only final references and no other state. The first absent id stops bind with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set once.
 */
public final class BottomSheetStatefulBinding implements ViewBinding {
  /**
   * This is the root of the tree, kept private and exposed through getRoot. bind fills it by
   * casting the view it was given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBottomDialogStatefulAlternative;

  @NonNull
  public final Button btnBottomDialogStatefulNegative;

  @NonNull
  public final Button btnBottomDialogStatefulPositive;

  @NonNull
  public final Button btnDialogStatefulNegative;

  @NonNull
  public final Button btnDialogStatefulNegativeSame;

  @NonNull
  public final Button btnDialogStatefulPositive;

  @NonNull
  public final Button btnDialogStatefulPositiveSame;

  /**
   * This is a ConstraintLayout Guideline, which only positions other views, yet bind still
   * requires it like every other child.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivBottomDialogStateful;

  @NonNull
  public final ImageView ivBottomDialogStatefulClose;

  @NonNull
  public final LinearLayout llStatefulTwoButton;

  /**
   * It is typed as ConstraintLayout, not LinearLayout, despite the ll prefix. Code that casts it
   * or adds children must follow ConstraintLayout rules.
   */
  @NonNull
  public final ConstraintLayout llStatefulTwoButtonSame;

  /**
   * This is a LottieAnimationView from the Lottie library, and bind requires it just like the
   * plain Android views.
   */
  @NonNull
  public final LottieAnimationView lottieBottomDialogStateful;

  @NonNull
  public final TextView tvBottomDialogButtonBetweenText;

  @NonNull
  public final TextView tvBottomDialogStatefulInformation;

  @NonNull
  public final TextView tvBottomDialogStatefulSubtitle;

  @NonNull
  public final TextView tvBottomDialogStatefulTitle;

  /**
   * It is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBottomDialogStateful;

  private BottomSheetStatefulBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBottomDialogStatefulAlternative,
      @NonNull Button btnBottomDialogStatefulNegative,
      @NonNull Button btnBottomDialogStatefulPositive, @NonNull Button btnDialogStatefulNegative,
      @NonNull Button btnDialogStatefulNegativeSame, @NonNull Button btnDialogStatefulPositive,
      @NonNull Button btnDialogStatefulPositiveSame, @NonNull Guideline guideline50,
      @NonNull ImageView ivBottomDialogStateful, @NonNull ImageView ivBottomDialogStatefulClose,
      @NonNull LinearLayout llStatefulTwoButton,
      @NonNull ConstraintLayout llStatefulTwoButtonSame,
      @NonNull LottieAnimationView lottieBottomDialogStateful,
      @NonNull TextView tvBottomDialogButtonBetweenText,
      @NonNull TextView tvBottomDialogStatefulInformation,
      @NonNull TextView tvBottomDialogStatefulSubtitle, @NonNull TextView tvBottomDialogStatefulTitle,
      @NonNull View vBottomDialogStateful) {
    this.rootView = rootView;
    this.btnBottomDialogStatefulAlternative = btnBottomDialogStatefulAlternative;
    this.btnBottomDialogStatefulNegative = btnBottomDialogStatefulNegative;
    this.btnBottomDialogStatefulPositive = btnBottomDialogStatefulPositive;
    this.btnDialogStatefulNegative = btnDialogStatefulNegative;
    this.btnDialogStatefulNegativeSame = btnDialogStatefulNegativeSame;
    this.btnDialogStatefulPositive = btnDialogStatefulPositive;
    this.btnDialogStatefulPositiveSame = btnDialogStatefulPositiveSame;
    this.guideline50 = guideline50;
    this.ivBottomDialogStateful = ivBottomDialogStateful;
    this.ivBottomDialogStatefulClose = ivBottomDialogStatefulClose;
    this.llStatefulTwoButton = llStatefulTwoButton;
    this.llStatefulTwoButtonSame = llStatefulTwoButtonSame;
    this.lottieBottomDialogStateful = lottieBottomDialogStateful;
    this.tvBottomDialogButtonBetweenText = tvBottomDialogButtonBetweenText;
    this.tvBottomDialogStatefulInformation = tvBottomDialogStatefulInformation;
    this.tvBottomDialogStatefulSubtitle = tvBottomDialogStatefulSubtitle;
    this.tvBottomDialogStatefulTitle = tvBottomDialogStatefulTitle;
    this.vBottomDialogStateful = vBottomDialogStateful;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself. With no parent, the root gets no LayoutParams built from its layout_ attributes.
   */
  @NonNull
  public static BottomSheetStatefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStatefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent is still passed so the root gets LayoutParams of the
    // parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_stateful, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * This also works on a tree inflated elsewhere, as long as its root is a NestedScrollView and
   * every required id is present beneath it.
   */
  @NonNull
  public static BottomSheetStatefulBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the failing view.
      // For example, if the first two buttons are found but btn_bottom_dialog_stateful_positive is
      // not, id holds that third id when control reaches the throw.
      id = R.id.btn_bottom_dialog_stateful_alternative;
      Button btnBottomDialogStatefulAlternative = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogStatefulAlternative == null) {
        break missingId;
      }

      id = R.id.btn_bottom_dialog_stateful_negative;
      Button btnBottomDialogStatefulNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogStatefulNegative == null) {
        break missingId;
      }

      id = R.id.btn_bottom_dialog_stateful_positive;
      Button btnBottomDialogStatefulPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogStatefulPositive == null) {
        break missingId;
      }

      id = R.id.btn_dialog_stateful_negative;
      Button btnDialogStatefulNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulNegative == null) {
        break missingId;
      }

      id = R.id.btn_dialog_stateful_negative_same;
      Button btnDialogStatefulNegativeSame = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulNegativeSame == null) {
        break missingId;
      }

      id = R.id.btn_dialog_stateful_positive;
      Button btnDialogStatefulPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulPositive == null) {
        break missingId;
      }

      id = R.id.btn_dialog_stateful_positive_same;
      Button btnDialogStatefulPositiveSame = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogStatefulPositiveSame == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful;
      ImageView ivBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStateful == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful_close;
      ImageView ivBottomDialogStatefulClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStatefulClose == null) {
        break missingId;
      }

      id = R.id.ll_stateful_two_button;
      LinearLayout llStatefulTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llStatefulTwoButton == null) {
        break missingId;
      }

      id = R.id.ll_stateful_two_button_same;
      ConstraintLayout llStatefulTwoButtonSame = ViewBindings.findChildViewById(rootView, id);
      if (llStatefulTwoButtonSame == null) {
        break missingId;
      }

      id = R.id.lottie_bottom_dialog_stateful;
      LottieAnimationView lottieBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (lottieBottomDialogStateful == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_button_between_text;
      TextView tvBottomDialogButtonBetweenText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogButtonBetweenText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_stateful_information;
      TextView tvBottomDialogStatefulInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogStatefulInformation == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_stateful_subtitle;
      TextView tvBottomDialogStatefulSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogStatefulSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_stateful_title;
      TextView tvBottomDialogStatefulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogStatefulTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_dialog_stateful;
      View vBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDialogStateful == null) {
        break missingId;
      }

      // This is reached only when all 18 lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView, and that happens after every child lookup has already
      // run.
      return new BottomSheetStatefulBinding((NestedScrollView) rootView,
          btnBottomDialogStatefulAlternative, btnBottomDialogStatefulNegative,
          btnBottomDialogStatefulPositive, btnDialogStatefulNegative, btnDialogStatefulNegativeSame,
          btnDialogStatefulPositive, btnDialogStatefulPositiveSame, guideline50,
          ivBottomDialogStateful, ivBottomDialogStatefulClose, llStatefulTwoButton,
          llStatefulTwoButtonSame, lottieBottomDialogStateful, tvBottomDialogButtonBetweenText,
          tvBottomDialogStatefulInformation, tvBottomDialogStatefulSubtitle,
          tvBottomDialogStatefulTitle, vBottomDialogStateful);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.zenvano.mobilsube:id/guideline50. The message therefore names the id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
