/*
 * Binds the list_item_egp_pension_saving layout: two TextViews and four plain Views under a
 * ConstraintLayout root. inflate turns the layout into views and hands the root to bind, which
 * searches for the six ids in field order. The search fails fast on the first missing id, and that
 * id becomes the message of a NullPointerException. Otherwise a binding is built whose final
 * fields point at the found views, and getRoot returns the root.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemEgpPensionSavingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEgpSaving;

  @NonNull
  public final TextView tvEgpSavingTitle;

  @NonNull
  public final View vEgpDivider;

  @NonNull
  public final View vEgpIcon;

  @NonNull
  public final View vEgpTimelineHead;

  @NonNull
  public final View vEgpTimelineTile;

  private ListItemEgpPensionSavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEgpSaving, @NonNull TextView tvEgpSavingTitle,
      @NonNull View vEgpDivider, @NonNull View vEgpIcon, @NonNull View vEgpTimelineHead,
      @NonNull View vEgpTimelineTile) {
    this.rootView = rootView;
    this.tvEgpSaving = tvEgpSaving;
    this.tvEgpSavingTitle = tvEgpSavingTitle;
    this.vEgpDivider = vEgpDivider;
    this.vEgpIcon = vEgpIcon;
    this.vEgpTimelineHead = vEgpTimelineHead;
    this.vEgpTimelineTile = vEgpTimelineTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEgpPensionSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEgpPensionSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater create layout params for the root
    // while the add stays under the flag below.
    View root = inflater.inflate(R.layout.list_item_egp_pension_saving, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six ids are checked in field order, and the first absent one ends the search. If v_egp_icon is
   * missing, the message ends with "com.zenvano.mobilsube:id/v_egp_icon" even when later ids are also
   * missing.
   */
  @NonNull
  public static ListItemEgpPensionSavingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labelled block lets any lookup jump straight to the error path with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.tv_egp_saving;
      TextView tvEgpSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvEgpSaving == null) {
        break missingId;
      }

      id = R.id.tv_egp_saving_title;
      TextView tvEgpSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEgpSavingTitle == null) {
        break missingId;
      }

      id = R.id.v_egp_divider;
      View vEgpDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEgpDivider == null) {
        break missingId;
      }

      id = R.id.v_egp_icon;
      View vEgpIcon = ViewBindings.findChildViewById(rootView, id);
      if (vEgpIcon == null) {
        break missingId;
      }

      id = R.id.v_egp_timeline_head;
      View vEgpTimelineHead = ViewBindings.findChildViewById(rootView, id);
      if (vEgpTimelineHead == null) {
        break missingId;
      }

      id = R.id.v_egp_timeline_tile;
      View vEgpTimelineTile = ViewBindings.findChildViewById(rootView, id);
      if (vEgpTimelineTile == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, so a wrong root type surfaces as
      // ClassCastException instead of a missing-id message.
      return new ListItemEgpPensionSavingBinding((ConstraintLayout) rootView, tvEgpSaving,
          tvEgpSavingTitle, vEgpDivider, vEgpIcon, vEgpTimelineHead, vEgpTimelineTile);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
