/*
 * Gives typed access to the fragment_leave_persuasion_page1 layout: its root, close and continue
 * buttons, a NestedScrollView, two text views and a plain View. Its fields and lookup ids match
 * those of the life-page-1 binding, but it inflates a different layout. A caller either inflates
 * through inflate or wraps an existing tree with bind, and in both cases every id is checked once
 * before the object exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentLeavePersuasionPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button page1CloseBtn;

  @NonNull
  public final NestedScrollView page1ContentRootView;

  @NonNull
  public final TextView page1ContentTxt;

  @NonNull
  public final Button page1ContinueBtn;

  @NonNull
  public final TextView tvCaseName2;

  @NonNull
  public final View view62;

  /**
   * Private constructor; only bind creates instances, after confirming that each view is present.
   */
  private FragmentLeavePersuasionPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button page1CloseBtn, @NonNull NestedScrollView page1ContentRootView,
      @NonNull TextView page1ContentTxt, @NonNull Button page1ContinueBtn,
      @NonNull TextView tvCaseName2, @NonNull View view62) {
    this.rootView = rootView;
    this.page1CloseBtn = page1CloseBtn;
    this.page1ContentRootView = page1ContentRootView;
    this.page1ContentTxt = page1ContentTxt;
    this.page1ContinueBtn = page1ContinueBtn;
    this.tvCaseName2 = tvCaseName2;
    this.view62 = view62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout params. Attaching is left to the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionPage1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every check assigns id first, so a break always leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.page_1_close_btn;
      Button page1CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (page1CloseBtn == null) {
        break missingId;
      }

      id = R.id.page_1_content_root_view;
      NestedScrollView page1ContentRootView = ViewBindings.findChildViewById(rootView, id);
      if (page1ContentRootView == null) {
        break missingId;
      }

      id = R.id.page_1_content_txt;
      TextView page1ContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (page1ContentTxt == null) {
        break missingId;
      }

      id = R.id.page_1_continue_btn;
      Button page1ContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (page1ContinueBtn == null) {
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

      // Runs only if all six lookups succeed. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new FragmentLeavePersuasionPage1Binding((ConstraintLayout) rootView, page1CloseBtn,
          page1ContentRootView, page1ContentTxt, page1ContinueBtn, tvCaseName2, view62);
    }
    // For example, if only tv_case_name2 is absent, the message ends with
    // com.zenvano.mobilsube:id/tv_case_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
