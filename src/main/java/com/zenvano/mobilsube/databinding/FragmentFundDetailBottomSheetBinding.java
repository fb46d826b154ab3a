/*
 * Binds the fragment_fund_detail_bottom_sheet layout, whose root is a LinearLayout holding a close
 * icon, an MPAndroidChart PieChart, two RecyclerViews, five TextViews and three plain Views. Both
 * inflate overloads end in bind, which looks the twelve children up by id in field order and
 * stores them in final fields once all are found. The first id that cannot be found stops the
 * search, so later ids are never looked up, and its resource name is reported in a
 * NullPointerException.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentFundDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundDetailClose;

  /**
   * The chart and the two lists are separate children; this class only holds references and sets
   * no data or adapters on them.
   */
  @NonNull
  public final PieChart pcFundDetailCard;

  @NonNull
  public final RecyclerView rvFundDetailCard;

  @NonNull
  public final RecyclerView rvPcFundDetailCard;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView tvFundDetailDate;

  @NonNull
  public final TextView tvFundDetailDescription;

  @NonNull
  public final TextView tvFundDetailTitle;

  /**
   * view22, view48 and view49 are plain Views, so bind accepts any widget class under those ids
   * without a cast check.
   */
  @NonNull
  public final View view22;

  @NonNull
  public final View view48;

  @NonNull
  public final View view49;

  private FragmentFundDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundDetailClose, @NonNull PieChart pcFundDetailCard,
      @NonNull RecyclerView rvFundDetailCard, @NonNull RecyclerView rvPcFundDetailCard,
      @NonNull TextView textView88, @NonNull TextView textView89, @NonNull TextView tvFundDetailDate,
      @NonNull TextView tvFundDetailDescription, @NonNull TextView tvFundDetailTitle,
      @NonNull View view22, @NonNull View view48, @NonNull View view49) {
    this.rootView = rootView;
    this.ivFundDetailClose = ivFundDetailClose;
    this.pcFundDetailCard = pcFundDetailCard;
    this.rvFundDetailCard = rvFundDetailCard;
    this.rvPcFundDetailCard = rvPcFundDetailCard;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.tvFundDetailDate = tvFundDetailDate;
    this.tvFundDetailDescription = tvFundDetailDescription;
    this.tvFundDetailTitle = tvFundDetailTitle;
    this.view22 = view22;
    this.view48 = view48;
    this.view49 = view49;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false so the parent supplies layout parameters without adopting
    // the view. addView below runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fund_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundDetailBottomSheetBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If, for example, both iv_fund_detail_close and view49 were
      // absent, id would still hold the close icon's id when the block is left, and the message
      // would name it.
      id = R.id.iv_fund_detail_close;
      ImageView ivFundDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFundDetailClose == null) {
        break missingId;
      }

      id = R.id.pc_fund_detail_card;
      // Assigning the generic result to PieChart inserts a cast, so a view of another class under
      // pc_fund_detail_card throws ClassCastException rather than the missing-view exception.
      PieChart pcFundDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (pcFundDetailCard == null) {
        break missingId;
      }

      id = R.id.rv_fund_detail_card;
      RecyclerView rvFundDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rvFundDetailCard == null) {
        break missingId;
      }

      id = R.id.rv_pc_fund_detail_card;
      RecyclerView rvPcFundDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (rvPcFundDetailCard == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.tv_fund_detail_date;
      TextView tvFundDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_fund_detail_description;
      TextView tvFundDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_fund_detail_title;
      TextView tvFundDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetailTitle == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view48;
      View view48 = ViewBindings.findChildViewById(rootView, id);
      if (view48 == null) {
        break missingId;
      }

      id = R.id.view49;
      View view49 = ViewBindings.findChildViewById(rootView, id);
      if (view49 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast then requires a LinearLayout
      // and throws ClassCastException for any other root type.
      return new FragmentFundDetailBottomSheetBinding((LinearLayout) rootView, ivFundDetailClose,
          pcFundDetailCard, rvFundDetailCard, rvPcFundDetailCard, textView88, textView89,
          tvFundDetailDate, tvFundDetailDescription, tvFundDetailTitle, view22, view48, view49);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws its own exception if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
