/*
 * Gives typed access to the views of the bottom_sheet_besmatik layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and passes it to bind; bind can also be
 * called on a view inflated elsewhere. bind finds each required child by id and then builds the
 * instance. All fields are final and set once in the private constructor, so a binding refers to
 * the views found when bind ran.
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
import com.github.mikephil.charting.charts.PieChart;

public final class BottomSheetBesmatikBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that type, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomDialogBesmatik;

  @NonNull
  public final Button btnBottomDialogBesmatikNegative;

  @NonNull
  public final ImageView ivBottomDialogBesmatikClose;

  @NonNull
  public final LottieAnimationView lottieBottomDialogBesmatik;

  @NonNull
  public final PieChart pcBottomDialogBesmatik;

  @NonNull
  public final TextView tvBottomDialogBesmatikAmount;

  @NonNull
  public final TextView tvBottomDialogBesmatikIncrease;

  @NonNull
  public final TextView tvBottomDialogBesmatikSubtitle;

  @NonNull
  public final TextView tvBottomDialogBesmatikTitle;

  @NonNull
  public final View vBottomDialogBesmatik;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BottomSheetBesmatikBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomDialogBesmatik, @NonNull Button btnBottomDialogBesmatikNegative,
      @NonNull ImageView ivBottomDialogBesmatikClose,
      @NonNull LottieAnimationView lottieBottomDialogBesmatik,
      @NonNull PieChart pcBottomDialogBesmatik,
      @NonNull TextView tvBottomDialogBesmatikAmount,
      @NonNull TextView tvBottomDialogBesmatikIncrease,
      @NonNull TextView tvBottomDialogBesmatikSubtitle,
      @NonNull TextView tvBottomDialogBesmatikTitle, @NonNull View vBottomDialogBesmatik) {
    this.rootView = rootView;
    this.btnBottomDialogBesmatik = btnBottomDialogBesmatik;
    this.btnBottomDialogBesmatikNegative = btnBottomDialogBesmatikNegative;
    this.ivBottomDialogBesmatikClose = ivBottomDialogBesmatikClose;
    this.lottieBottomDialogBesmatik = lottieBottomDialogBesmatik;
    this.pcBottomDialogBesmatik = pcBottomDialogBesmatik;
    this.tvBottomDialogBesmatikAmount = tvBottomDialogBesmatikAmount;
    this.tvBottomDialogBesmatikIncrease = tvBottomDialogBesmatikIncrease;
    this.tvBottomDialogBesmatikSubtitle = tvBottomDialogBesmatikSubtitle;
    this.tvBottomDialogBesmatikTitle = tvBottomDialogBesmatikTitle;
    this.vBottomDialogBesmatik = vBottomDialogBesmatik;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBesmatikBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's own layout_* attributes
    // are ignored, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBesmatikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the View returned is the layout's own root
    // and not the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_besmatik, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand after inflation. A true attachToParent with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBesmatikBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before the search. When a result is null, the break
    // leaves id naming that view, and the code after the block reports it. Lookups run in a fixed
    // order and stop at the first missing view.
    missingId: {
      id = R.id.btn_bottom_dialog_besmatik;
      Button btnBottomDialogBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogBesmatik == null) {
        break missingId;
      }

      id = R.id.btn_bottom_dialog_besmatik_negative;
      Button btnBottomDialogBesmatikNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDialogBesmatikNegative == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_besmatik_close;
      ImageView ivBottomDialogBesmatikClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogBesmatikClose == null) {
        break missingId;
      }

      id = R.id.lottie_bottom_dialog_besmatik;
      LottieAnimationView lottieBottomDialogBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (lottieBottomDialogBesmatik == null) {
        break missingId;
      }

      id = R.id.pc_bottom_dialog_besmatik;
      PieChart pcBottomDialogBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (pcBottomDialogBesmatik == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_besmatik_amount;
      TextView tvBottomDialogBesmatikAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogBesmatikAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_besmatik_increase;
      TextView tvBottomDialogBesmatikIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogBesmatikIncrease == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_besmatik_subtitle;
      TextView tvBottomDialogBesmatikSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogBesmatikSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_besmatik_title;
      TextView tvBottomDialogBesmatikTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogBesmatikTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_dialog_besmatik;
      View vBottomDialogBesmatik = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDialogBesmatik == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The LinearLayout cast throws
      // ClassCastException if the layout root is some other type.
      return new BottomSheetBesmatikBinding((LinearLayout) rootView, btnBottomDialogBesmatik,
          btnBottomDialogBesmatikNegative, ivBottomDialogBesmatikClose, lottieBottomDialogBesmatik,
          pcBottomDialogBesmatik, tvBottomDialogBesmatikAmount, tvBottomDialogBesmatikIncrease,
          tvBottomDialogBesmatikSubtitle, tvBottomDialogBesmatikTitle, vBottomDialogBesmatik);
    }
    // getResourceName turns id into its full package:type/entry name, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
