/*
 * Binds the bottom_sheet_user_experience layout, whose CoordinatorLayout root holds four included
 * sub-layouts and a LinearLayout with id nesned. bind looks up each include by id and wraps it at
 * once with that sub-layout's own binding class through its bind method, then moves on. Only after
 * all five lookups succeed does it build this object. The nested bindings are public fields, so
 * callers reach views inside the includes through them. The first missing id aborts with a
 * NullPointerException naming it.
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

public final class BottomSheetUserExperienceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This holds a nested binding object, not a View, so views inside the include are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeBottomSheetWhatBetterThanBinding includeBototmSheetWhatBetterThan;

  @NonNull
  public final IncludeBottomSheetTopBarBinding includeBottomSheetTopBar;

  @NonNull
  public final IncludeBottomSheetIvtKvkBinding includeIvtKvk;

  @NonNull
  public final IncludeBottomSheetThanksForReplyBinding includeThanksForReply;

  /**
   * This is the one direct child kept as a plain view rather than wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout nesned;

  /**
   * bind calls this only after every lookup and nested bind has completed, so each argument is
   * non-null.
   */
  private BottomSheetUserExperienceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeBottomSheetWhatBetterThanBinding includeBototmSheetWhatBetterThan,
      @NonNull IncludeBottomSheetTopBarBinding includeBottomSheetTopBar,
      @NonNull IncludeBottomSheetIvtKvkBinding includeIvtKvk,
      @NonNull IncludeBottomSheetThanksForReplyBinding includeThanksForReply,
      @NonNull LinearLayout nesned) {
    this.rootView = rootView;
    this.includeBototmSheetWhatBetterThan = includeBototmSheetWhatBetterThan;
    this.includeBottomSheetTopBar = includeBottomSheetTopBar;
    this.includeIvtKvk = includeIvtKvk;
    this.includeThanksForReply = includeThanksForReply;
    this.nesned = nesned;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_user_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserExperienceBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.include_bototm_sheet_what_better_than;
      // The include is looked up as a plain View because only the nested binding's bind consumes
      // it.
      View includeBototmSheetWhatBetterThan = ViewBindings.findChildViewById(rootView, id);
      if (includeBototmSheetWhatBetterThan == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later ids are checked, so its work happens
      // even when a later id turns out to be missing.
      IncludeBottomSheetWhatBetterThanBinding binding_includeBototmSheetWhatBetterThan = IncludeBottomSheetWhatBetterThanBinding.bind(includeBototmSheetWhatBetterThan);

      id = R.id.include_bottom_sheet_top_bar;
      View includeBottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheetTopBar == null) {
        break missingId;
      }
      IncludeBottomSheetTopBarBinding binding_includeBottomSheetTopBar = IncludeBottomSheetTopBarBinding.bind(includeBottomSheetTopBar);

      id = R.id.include_ivt_kvk;
      View includeIvtKvk = ViewBindings.findChildViewById(rootView, id);
      if (includeIvtKvk == null) {
        break missingId;
      }
      IncludeBottomSheetIvtKvkBinding binding_includeIvtKvk = IncludeBottomSheetIvtKvkBinding.bind(includeIvtKvk);

      id = R.id.include_thanks_for_reply;
      View includeThanksForReply = ViewBindings.findChildViewById(rootView, id);
      if (includeThanksForReply == null) {
        break missingId;
      }
      IncludeBottomSheetThanksForReplyBinding binding_includeThanksForReply = IncludeBottomSheetThanksForReplyBinding.bind(includeThanksForReply);

      // nesned is looked up last, so if an include and nesned are both absent, the message names
      // the include.
      id = R.id.nesned;
      LinearLayout nesned = ViewBindings.findChildViewById(rootView, id);
      if (nesned == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException after all the nested binds have run.
      return new BottomSheetUserExperienceBinding((CoordinatorLayout) rootView,
          binding_includeBototmSheetWhatBetterThan, binding_includeBottomSheetTopBar,
          binding_includeIvtKvk, binding_includeThanksForReply, nesned);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
