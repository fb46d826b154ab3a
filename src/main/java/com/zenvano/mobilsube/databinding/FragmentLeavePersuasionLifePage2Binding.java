/*
 * Binds the fragment_leave_persuasion_life_page2 layout and exposes its root plus three buttons
 * (active, passive, cancel), two text views and a plain View as final fields. Both inflate
 * overloads end in bind, which finds every child once and throws if any is absent. A returned
 * instance therefore always has all six references set.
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

public final class FragmentLeavePersuasionLifePage2Binding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button page2ActiveBtn;

  @NonNull
  public final Button page2CancelBtn;

  @NonNull
  public final TextView page2ContentTxt;

  @NonNull
  public final Button page2PassiveBtn;

  @NonNull
  public final TextView tvCaseName2;

  @NonNull
  public final View view62;

  private FragmentLeavePersuasionLifePage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button page2ActiveBtn, @NonNull Button page2CancelBtn,
      @NonNull TextView page2ContentTxt, @NonNull Button page2PassiveBtn,
      @NonNull TextView tvCaseName2, @NonNull View view62) {
    this.rootView = rootView;
    this.page2ActiveBtn = page2ActiveBtn;
    this.page2CancelBtn = page2CancelBtn;
    this.page2ContentTxt = page2ContentTxt;
    this.page2PassiveBtn = page2PassiveBtn;
    this.tvCaseName2 = tvCaseName2;
    this.view62 = view62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionLifePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionLifePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate never attaches twice; the optional addView below
    // does the attach instead. That is why a non-null parent is needed whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_life_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionLifePage2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failing check breaks out with id still holding the id just tried. Success returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.page_2_active_btn;
      Button page2ActiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (page2ActiveBtn == null) {
        break missingId;
      }

      id = R.id.page_2_cancel_btn;
      Button page2CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (page2CancelBtn == null) {
        break missingId;
      }

      id = R.id.page_2_content_txt;
      TextView page2ContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (page2ContentTxt == null) {
        break missingId;
      }

      id = R.id.page_2_passive_btn;
      Button page2PassiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (page2PassiveBtn == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentLeavePersuasionLifePage2Binding((ConstraintLayout) rootView,
          page2ActiveBtn, page2CancelBtn, page2ContentTxt, page2PassiveBtn, tvCaseName2, view62);
    }
    // The numeric id becomes a readable name. For example, if the first three views were found but
    // the passive button is absent, the message names com.zenvano.mobilsube:id/page_2_passive_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
