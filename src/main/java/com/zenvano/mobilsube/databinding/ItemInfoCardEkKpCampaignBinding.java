/*
 * Maps the item_info_card_ek_kp_campaign layout, a FrameLayout holding a content TextView and a
 * title TextView, to a binding object. inflate builds the tree and delegates to bind, which
 * resolves the two children in order and stops at the first one missing.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ItemInfoCardEkKpCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemInfoCardContent;

  @NonNull
  public final TextView itemInfoCardTitle;

  private ItemInfoCardEkKpCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemInfoCardContent, @NonNull TextView itemInfoCardTitle) {
    this.rootView = rootView;
    this.itemInfoCardContent = itemInfoCardContent;
    this.itemInfoCardTitle = itemInfoCardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCardEkKpCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCardEkKpCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root instead of parent; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_info_card_ek_kp_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCardEkKpCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.item_info_card_content is also used by ItemInfoCardBinding; lookups are confined to
      // this rootView, so the shared ID resolves to this layout's own view.
      id = R.id.item_info_card_content;
      TextView itemInfoCardContent = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoCardContent == null) {
        break missingId;
      }

      id = R.id.item_info_card_title;
      TextView itemInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoCardTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root, else ClassCastException.
      return new ItemInfoCardEkKpCampaignBinding((FrameLayout) rootView, itemInfoCardContent,
          itemInfoCardTitle);
    }
    // id holds the title ID here only when the content lookup succeeded and the title lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
