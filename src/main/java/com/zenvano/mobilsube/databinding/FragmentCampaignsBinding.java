/*
 * Binds the fragment_campaigns layout, whose ConstraintLayout root contains a Button, a CardView,
 * two ImageViews, two TextViews, a plain View and a WebView. The single-argument inflate delegates
 * to the three-argument one with no parent, and that one inflates the layout, optionally adds it
 * to a parent, and calls bind. bind finds the eight children by id one after another, building the
 * binding only when all are present and otherwise throwing with the resource name of the first
 * absent id. Callers therefore get either a fully populated instance or an exception, never one
 * with null fields.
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

public final class FragmentCampaignsBinding implements ViewBinding {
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

  private FragmentCampaignsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams for the root here; adding it to the parent
    // happens below so that bind still gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    // attachToParent true with a null parent throws on the addView call, so the nullable parent is
    // only optional when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order, so the first absent view in this sequence decides the id
      // in the exception, even if later ones are missing as well.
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
      View view57 = ViewBindings.findChildViewById(rootView, id);
      if (view57 == null) {
        break missingId;
      }

      id = R.id.wv_campaign;
      // The WebView is resolved last; a layout that lacks only this view still fails the whole
      // bind after the seven earlier lookups succeeded.
      WebView wvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (wvCampaign == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the constructor
      // parameters and public fields carry @NonNull.
      return new FragmentCampaignsBinding((ConstraintLayout) rootView, btnBuyCampaign, cvCampaign,
          ivCampaign, ivPlayVideo, tvCampaign, tvCampainDescription, view57, wvCampaign);
    }
    // For example, if only iv_play_video is missing, id equals R.id.iv_play_video at this point,
    // and the message is the fixed prefix joined to that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
