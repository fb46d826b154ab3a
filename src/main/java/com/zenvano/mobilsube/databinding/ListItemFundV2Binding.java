/*
 * Binds the list_item_fund_v2 row layout: it holds the ConstraintLayout root and four required
 * children, one LinearLayout, two TextViews and a plain View. Data flows one way. inflate builds
 * the view tree, bind looks up each child by id under the root, and the private constructor stores
 * the results in public final fields that other code reads directly. A missing child stops bind
 * before any instance exists, so code holding a binding can use every field without null checks.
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

public final class ListItemFundV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivMainCommentItemInfo;

  @NonNull
  public final TextView tvFundNameV2;

  @NonNull
  public final TextView tvFundPercentageV2;

  @NonNull
  public final View vFundColorV2;

  /**
   * Only bind calls this, and only with four lookups that all succeeded.
   */
  private ListItemFundV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivMainCommentItemInfo, @NonNull TextView tvFundNameV2,
      @NonNull TextView tvFundPercentageV2, @NonNull View vFundColorV2) {
    this.rootView = rootView;
    this.ivMainCommentItemInfo = ivMainCommentItemInfo;
    this.tvFundNameV2 = tvFundNameV2;
    this.tvFundPercentageV2 = tvFundPercentageV2;
    this.vFundColorV2 = vFundColorV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFundV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root have no container to turn them into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFundV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, so the new root is
    // added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_fund_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookup and failure rules of bind apply to freshly
    // inflated views too.
    return bind(root);
  }

  @NonNull
  public static ListItemFundV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in the order listed, and id keeps the last one tried. Example: if only
    // v_fundColor_v2 is absent, the first three lookups succeed, the fourth breaks, and the
    // message names v_fundColor_v2.
    missingId: {
      id = R.id.iv_main_comment_item_info;
      LinearLayout ivMainCommentItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCommentItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_fundName_v2;
      TextView tvFundNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNameV2 == null) {
        break missingId;
      }

      id = R.id.tv_fundPercentage_v2;
      TextView tvFundPercentageV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPercentageV2 == null) {
        break missingId;
      }

      id = R.id.v_fundColor_v2;
      View vFundColorV2 = ViewBindings.findChildViewById(rootView, id);
      if (vFundColorV2 == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new ListItemFundV2Binding((ConstraintLayout) rootView, ivMainCommentItemInfo,
          tvFundNameV2, tvFundPercentageV2, vFundColorV2);
    }
    // The thrown message carries the resource name, not the raw integer, of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
