/*
 * Holds typed references to the ten required child views of the bottom_sheet_general layout,
 * including a paired general and negative button, Lottie view and text. The inflate overloads
 * build the view tree and hand its root to bind. bind finds each child by id in declaration order,
 * then either builds the instance or throws, naming the first missing id. All fields are final and
 * set once, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetGeneralBinding implements ViewBinding {
  /**
   * Root view, a LinearLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set only by the private constructor, which bind calls after checking
   * every lookup, so each one is non-null.
   */
  @NonNull
  public final Button btnBottomDialogGeneral;

  @NonNull
  public final Button btnBottomDialogNegative;

  @NonNull
  public final ImageView ivBottomDialogGeneral;

  @NonNull
  public final ImageView ivBottomDialogGeneralClose;

  @NonNull
  public final LottieAnimationView lottieBottomDialogGeneral;

  @NonNull
  public final LottieAnimationView lottieBottomDialogNegative;

  @NonNull
  public final TextView tvBottomDialogGeneralSubtitle;

  @NonNull
  public final TextView tvBottomDialogGeneralTitle;

  @NonNull
  public final TextView tvBottomDialogNegative;

  @NonNull
  public final View vBottomDialogGeneral;

  /**
   * Stores views that have already been found and performs no checks, so it stays private and is
   * reached only through bind.
   */
  private BottomSheetGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomDialogGeneral, @NonNull Button btnBottomDialogNegative,
      @NonNull ImageView ivBottomDialogGeneral, @NonNull ImageView ivBottomDialogGeneralClose,
      @NonNull LottieAnimationView lottieBottomDialogGeneral,
      @NonNull LottieAnimationView lottieBottomDialogNegative,
      @NonNull TextView tvBottomDialogGeneralSubtitle,
      @NonNull TextView tvBottomDialogGeneralTitle, @NonNull TextView tvBottomDialogNegative,
      @NonNull View vBottomDialogGeneral) {
    this.rootView = rootView;
    this.btnBottomDialogGeneral = btnBottomDialogGeneral;
    this.btnBottomDialogNegative = btnBottomDialogNegative;
    this.ivBottomDialogGeneral = ivBottomDialogGeneral;
    this.ivBottomDialogGeneralClose = ivBottomDialogGeneralClose;
    this.lottieBottomDialogGeneral = lottieBottomDialogGeneral;
    this.lottieBottomDialogNegative = lottieBottomDialogNegative;
    this.tvBottomDialogGeneralSubtitle = tvBottomDialogGeneralSubtitle;
    this.tvBottomDialogGeneralTitle = tvBottomDialogGeneralTitle;
    this.tvBottomDialogNegative = tvBottomDialogNegative;
    this.vBottomDialogGeneral = vBottomDialogGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach; the caller adds getRoot() to whatever should
   * display it.
   */
  @NonNull
  public static BottomSheetGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself. parent is used
    // only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_general, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Entry point for an existing view tree. A root that is not a LinearLayout passes the lookups
   * but then fails the cast with ClassCastException.
   */
  @NonNull
  public static BottomSheetGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id at the failing view. If
      // btn_bottom_dialog_general is found but btn_bottom_dialog_negative is not, the error names
      // btn_bottom_dialog_negative, even if later views are also missing.
      id = R.id.btn_bottom_dialog_general;
      Button btnBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogGeneral == null) {
        break missingId;
      }

      id = R.id.btn_bottom_dialog_negative;
      Button btnBottomDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogNegative == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_general;
      ImageView ivBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogGeneral == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_general_close;
      ImageView ivBottomDialogGeneralClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogGeneralClose == null) {
        break missingId;
      }

      id = R.id.lottie_bottom_dialog_general;
      LottieAnimationView lottieBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lottieBottomDialogGeneral == null) {
        break missingId;
      }

      id = R.id.lottie_bottom_dialog_negative;
      LottieAnimationView lottieBottomDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (lottieBottomDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_general_subtitle;
      TextView tvBottomDialogGeneralSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogGeneralSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_general_title;
      TextView tvBottomDialogGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogGeneralTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_negative;
      TextView tvBottomDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogNegative == null) {
        break missingId;
      }

      id = R.id.v_bottom_dialog_general;
      View vBottomDialogGeneral = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDialogGeneral == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new BottomSheetGeneralBinding((LinearLayout) rootView, btnBottomDialogGeneral,
          btnBottomDialogNegative, ivBottomDialogGeneral, ivBottomDialogGeneralClose,
          lottieBottomDialogGeneral, lottieBottomDialogNegative, tvBottomDialogGeneralSubtitle,
          tvBottomDialogGeneralTitle, tvBottomDialogNegative, vBottomDialogGeneral);
    }
    // getResourceName gives the full package:type/entry name for id, which reads more clearly in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
