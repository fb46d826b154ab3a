/*
 * Exposes the fragment_leave_persuasion_page2 layout as typed final fields: four buttons (cancel
 * payment, change kp, close, continue), three text views, a plain View, and the root. inflate
 * builds the tree and always finishes in bind, which resolves each of the eight ids once. A
 * returned instance therefore has every field filled; if a view is missing, bind throws instead.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeavePersuasionPage2Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button page2CancelPayment;

  @NonNull
  public final Button page2ChangeKp;

  @NonNull
  public final Button page2CloseBtn;

  @NonNull
  public final TextView page2ContentTxt;

  @NonNull
  public final Button page2ContinueBtn;

  @NonNull
  public final TextView page2InfoTxt;

  @NonNull
  public final TextView tvCaseName2;

  @NonNull
  public final View view62;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected null views.
   */
  private FragmentLeavePersuasionPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button page2CancelPayment, @NonNull Button page2ChangeKp,
      @NonNull Button page2CloseBtn, @NonNull TextView page2ContentTxt,
      @NonNull Button page2ContinueBtn, @NonNull TextView page2InfoTxt,
      @NonNull TextView tvCaseName2, @NonNull View view62) {
    this.rootView = rootView;
    this.page2CancelPayment = page2CancelPayment;
    this.page2ChangeKp = page2ChangeKp;
    this.page2CloseBtn = page2CloseBtn;
    this.page2ContentTxt = page2ContentTxt;
    this.page2ContinueBtn = page2ContinueBtn;
    this.page2InfoTxt = page2InfoTxt;
    this.tvCaseName2 = tvCaseName2;
    this.view62 = view62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows the parent's layout params and
    // addView then attaches once. A true attachToParent with a null parent would fail on that
    // addView call.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionPage2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The eight checks run in a fixed order. If, for example, both page_2_close_btn and view62 are
    // absent, the break happens at the close button and that id is the one reported.
    missingId: {
      id = R.id.page_2_cancel_payment;
      Button page2CancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (page2CancelPayment == null) {
        break missingId;
      }

      id = R.id.page_2_change_kp;
      Button page2ChangeKp = ViewBindings.findChildViewById(rootView, id);
      if (page2ChangeKp == null) {
        break missingId;
      }

      id = R.id.page_2_close_btn;
      Button page2CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (page2CloseBtn == null) {
        break missingId;
      }

      id = R.id.page_2_content_txt;
      TextView page2ContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (page2ContentTxt == null) {
        break missingId;
      }

      id = R.id.page_2_continue_btn;
      Button page2ContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (page2ContinueBtn == null) {
        break missingId;
      }

      id = R.id.page_2_info_txt;
      TextView page2InfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (page2InfoTxt == null) {
        break missingId;
      }

      id = R.id.tv_case_name2;
      TextView tvCaseName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName2 == null) {
        break missingId;
      }

      id = R.id.view62;
      View view62 = ViewBindings.findChildViewById(rootView, id);
      if (view62 == null) {
        break missingId;
      }

      // The cast depends on the layout root being a ConstraintLayout.
      return new FragmentLeavePersuasionPage2Binding((ConstraintLayout) rootView,
          page2CancelPayment, page2ChangeKp, page2CloseBtn, page2ContentTxt, page2ContinueBtn,
          page2InfoTxt, tvCaseName2, view62);
    }
    // getResourceName gives the package-qualified name, such as
    // com.zenvano.mobilsube:id/page_2_info_txt, so the thrown NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
