/*
 * Binds the bottom_sheet_user_experience_sales layout, a CoordinatorLayout root holding four
 * included sub-layouts and a LinearLayout with id nesned. It uses the same include ids as
 * bottom_sheet_user_experience, except that include_ivt_kvk is replaced by include_user_experince,
 * which is wrapped with IncludeBottomSheetUserExperienceBinding. bind finds each include, wraps it
 * immediately with that sub-layout's binding class, and builds this object only once all five
 * lookups succeed. Callers reach the inner views through the nested bindings. The first missing id
 * stops bind with a NullPointerException naming it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetUserExperienceSalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeBottomSheetWhatBetterThanBinding includeBototmSheetWhatBetterThan;

  @NonNull
  public final IncludeBottomSheetTopBarBinding includeBottomSheetTopBar;

  @NonNull
  public final IncludeBottomSheetThanksForReplyBinding includeThanksForReply;

  /**
   * This nested binding is specific to this layout and wraps the view with id
   * include_user_experince.
   */
  @NonNull
  public final IncludeBottomSheetUserExperienceBinding includeUserExperince;

  /**
   * This is a plain LinearLayout reference, and the only direct child not wrapped in a nested
   * binding.
   */
  @NonNull
  public final LinearLayout nesned;

  /**
   * There are no checks here, because bind passes only references it has already found, each one
   * non-null.
   */
  private BottomSheetUserExperienceSalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeBottomSheetWhatBetterThanBinding includeBototmSheetWhatBetterThan,
      @NonNull IncludeBottomSheetTopBarBinding includeBottomSheetTopBar,
      @NonNull IncludeBottomSheetThanksForReplyBinding includeThanksForReply,
      @NonNull IncludeBottomSheetUserExperienceBinding includeUserExperince,
      @NonNull LinearLayout nesned) {
    this.rootView = rootView;
    this.includeBototmSheetWhatBetterThan = includeBototmSheetWhatBetterThan;
    this.includeBottomSheetTopBar = includeBottomSheetTopBar;
    this.includeThanksForReply = includeThanksForReply;
    this.includeUserExperince = includeUserExperince;
    this.nesned = nesned;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserExperienceSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserExperienceSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. The manual addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_user_experience_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserExperienceSalesBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // id is assigned before each lookup so that breaking out leaves the failing id behind. If
      // include_bototm_sheet_what_better_than is missing, nothing else is looked up.
      id = R.id.include_bototm_sheet_what_better_than;
      View includeBototmSheetWhatBetterThan = ViewBindings.findChildViewById(rootView, id);
      if (includeBototmSheetWhatBetterThan == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, before any later id is checked.
      IncludeBottomSheetWhatBetterThanBinding binding_includeBototmSheetWhatBetterThan = IncludeBottomSheetWhatBetterThanBinding.bind(includeBototmSheetWhatBetterThan);

      id = R.id.include_bottom_sheet_top_bar;
      View includeBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheetTopBar == null) {
        break missingId;
      }
      IncludeBottomSheetTopBarBinding binding_includeBottomSheetTopBar = IncludeBottomSheetTopBarBinding.bind(includeBottomSheetTopBar);

      id = R.id.include_thanks_for_reply;
      View includeThanksForReply = ViewBindings.findChildViewById(rootView, id);
      if (includeThanksForReply == null) {
        break missingId;
      }
      IncludeBottomSheetThanksForReplyBinding binding_includeThanksForReply = IncludeBottomSheetThanksForReplyBinding.bind(includeThanksForReply);

      // This is the only include id not used by bottom_sheet_user_experience. A sales layout
      // without it fails here and names include_user_experince.
      id = R.id.include_user_experince;
      View includeUserExperince = ViewBindings.findChildViewById(rootView, id);
      if (includeUserExperince == null) {
        break missingId;
      }
      IncludeBottomSheetUserExperienceBinding binding_includeUserExperince = IncludeBottomSheetUserExperienceBinding.bind(includeUserExperince);

      id = R.id.nesned;
      LinearLayout nesned = ViewBindings.findChildViewById(rootView, id);
      if (nesned == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The cast fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      return new BottomSheetUserExperienceSalesBinding((CoordinatorLayout) rootView,
          binding_includeBototmSheetWhatBetterThan, binding_includeBottomSheetTopBar,
          binding_includeThanksForReply, binding_includeUserExperince, nesned);
    }
    // The message carries the resource name in package:type/entry form, for example
    // com.zenvano.mobilsube:id/nesned when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
