/*
 * Wraps the list_item_profile_info layout so callers reach its four child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind checks each required child in a fixed order
 * and fails on the first one absent, so a constructed instance never holds a null view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvProfileInfoLabel;

  @NonNull
  public final TextView tvProfileInfoText;

  @NonNull
  public final View viewLine;

  private ListItemProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull TextView tvProfileInfoLabel,
      @NonNull TextView tvProfileInfoText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvProfileInfoLabel = tvProfileInfoLabel;
    this.tvProfileInfoText = tvProfileInfoText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // parent, while parent still supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_profile_info_label;
      TextView tvProfileInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_profile_info_text;
      TextView tvProfileInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfoText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ListItemProfileInfoBinding((ConstraintLayout) rootView, llInfo,
          tvProfileInfoLabel, tvProfileInfoText, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
