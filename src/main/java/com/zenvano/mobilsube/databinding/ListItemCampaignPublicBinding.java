/*
 * Binds the public campaign list row, a ConstraintLayout, to an object with one final field for
 * each child. The children are a buy button, a card, two images, two texts, a plain view and a
 * WebView. The two inflate methods create the row from list_item_campaign_public and forward it to
 * bind, which a caller can also use on an existing row. bind resolves the eight children in a
 * fixed order and throws a NullPointerException at the first one that is absent, naming it, so a
 * returned binding never holds a null field.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCampaignPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyCampaign;

  @NonNull
  public final CardView cvCampaign;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final TextView tvCampaign;

  @NonNull
  public final TextView tvCampainDescription;

  @NonNull
  public final View view57;

  @NonNull
  public final WebView wvCampaign;

  private ListItemCampaignPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyCampaign, @NonNull CardView cvCampaign, @NonNull ImageView ivCampaign,
      @NonNull ImageView ivPlayVideo, @NonNull TextView tvCampaign,
      @NonNull TextView tvCampainDescription, @NonNull View view57, @NonNull WebView wvCampaign) {
    this.rootView = rootView;
    this.btnBuyCampaign = btnBuyCampaign;
    this.cvCampaign = cvCampaign;
    this.ivCampaign = ivCampaign;
    this.ivPlayVideo = ivPlayVideo;
    this.tvCampaign = tvCampaign;
    this.tvCampainDescription = tvCampainDescription;
    this.view57 = view57;
    this.wvCampaign = wvCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so bind receives the row itself rather than
    // the parent; the parent only shapes the layout params. When attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_item_campaign_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignPublicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.btn_buy_campaign;
      Button btnBuyCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCampaign == null) {
        break missingId;
      }

      id = R.id.cv_campaign;
      CardView cvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (cvCampaign == null) {
        break missingId;
      }

      id = R.id.iv_campaign;
      ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_campaign;
      TextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      id = R.id.tv_campain_description;
      TextView tvCampainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCampainDescription == null) {
        break missingId;
      }

      id = R.id.view57;
      // view57 is looked up as a plain View, so any widget with that id satisfies this check.
      View view57 = ViewBindings.findChildViewById(rootView, id);
      if (view57 == null) {
        break missingId;
      }

      id = R.id.wv_campaign;
      // The WebView is the last lookup, so its absence is reported only when all seven earlier
      // children were found.
      WebView wvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (wvCampaign == null) {
        break missingId;
      }

      return new ListItemCampaignPublicBinding((ConstraintLayout) rootView, btnBuyCampaign,
          cvCampaign, ivCampaign, ivPlayVideo, tvCampaign, tvCampainDescription, view57, wvCampaign);
    }
    // If iv_play_video were missing, for example, id would still hold R.id.iv_play_video here. The
    // message would then end in its resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
