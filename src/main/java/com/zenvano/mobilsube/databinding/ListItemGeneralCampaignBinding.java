/*
 * Binds a list_item_general_campaign row, which holds a nested RecyclerView, a TextView and a
 * plain View under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind finds the three children in a fixed order, so it returns a complete binding or throws
 * before one is made.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemGeneralCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCampaignGeneral;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view;

  /**
   * Called only from bind, after all three views were found.
   */
  private ListItemGeneralCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaignGeneral, @NonNull TextView textView17, @NonNull View view) {
    this.rootView = rootView;
    this.rvCampaignGeneral = rvCampaignGeneral;
    this.textView17 = textView17;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGeneralCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there is no container to make layout params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGeneralCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent then only supplies layout
    // params, and the addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_general_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGeneralCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Checks run in the listed order and id tracks the current one. Example: if
    // rv_campaign_general and textView17 are found but view is not, the break leaves id at
    // R.id.view.
    missingId: {
      id = R.id.rv_campaign_general;
      RecyclerView rvCampaignGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignGeneral == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new ListItemGeneralCampaignBinding((ConstraintLayout) rootView, rvCampaignGeneral,
          textView17, view);
    }
    // The missing child is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
