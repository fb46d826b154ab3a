/*
 * Binds the list_item_psresult_card_detail layout, exposing its ImageView and TextView as typed
 * fields. inflate builds the tree and delegates to bind, which looks both children up in order. It
 * returns the binding only when both exist, and otherwise throws with the missing id's resource
 * name.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPsresultCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView psAddCoverChecked;

  @NonNull
  public final TextView tvPsResultDetail;

  private ListItemPsresultCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView psAddCoverChecked, @NonNull TextView tvPsResultDetail) {
    this.rootView = rootView;
    this.psAddCoverChecked = psAddCoverChecked;
    this.tvPsResultDetail = tvPsResultDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPsresultCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; use the three-argument form
    // when the item's width and height attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPsresultCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_psresult_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPsresultCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ImageView is checked first, so if both children are absent the error names this id,
      // not the text view's.
      id = R.id.ps_addCoverChecked;
      ImageView psAddCoverChecked = ViewBindings.findChildViewById(rootView, id);
      if (psAddCoverChecked == null) {
        break missingId;
      }

      id = R.id.tv_ps_result_detail;
      TextView tvPsResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPsResultDetail == null) {
        break missingId;
      }

      // Both locals are non-null here, matching the @NonNull fields; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemPsresultCardDetailBinding((ConstraintLayout) rootView, psAddCoverChecked,
          tvPsResultDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
