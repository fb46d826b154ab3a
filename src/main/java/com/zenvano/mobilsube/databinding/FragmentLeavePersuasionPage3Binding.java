/*
 * Binds the fragment_leave_persuasion_page3 layout and gives final typed fields for its root and
 * nine required children: close and continue buttons, three text views, a LinearLayout, a
 * RecyclerView, a PieChart from the MPAndroidChart library and a plain View. inflate builds the
 * tree and passes it to bind, which looks each id up once. bind either returns an object with all
 * nine references set or throws, so no field needs a null check after construction.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentLeavePersuasionPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final Button page3CloseBtn;

  @NonNull
  public final TextView page3ContentTxt;

  @NonNull
  public final Button page3ContinueBtn;

  @NonNull
  public final TextView page3DkInfoTxt;

  /**
   * Only the chart view is held here; the binding sets no data or styling on it.
   */
  @NonNull
  public final PieChart pieChartPensionDetail;

  /**
   * Held without an adapter or layout manager, which the caller must attach.
   */
  @NonNull
  public final RecyclerView rvPensionHome;

  @NonNull
  public final TextView tvItemPensionTitle;

  @NonNull
  public final View view21;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentLeavePersuasionPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout15, @NonNull Button page3CloseBtn,
      @NonNull TextView page3ContentTxt, @NonNull Button page3ContinueBtn,
      @NonNull TextView page3DkInfoTxt, @NonNull PieChart pieChartPensionDetail,
      @NonNull RecyclerView rvPensionHome, @NonNull TextView tvItemPensionTitle,
      @NonNull View view21) {
    this.rootView = rootView;
    this.linearLayout15 = linearLayout15;
    this.page3CloseBtn = page3CloseBtn;
    this.page3ContentTxt = page3ContentTxt;
    this.page3ContinueBtn = page3ContinueBtn;
    this.page3DkInfoTxt = page3DkInfoTxt;
    this.pieChartPensionDetail = pieChartPensionDetail;
    this.rvPensionHome = rvPensionHome;
    this.tvItemPensionTitle = tvItemPensionTitle;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavePersuasionPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavePersuasionPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, a given parent is used only for layout params. The addView
    // below does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leave_persuasion_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavePersuasionPage3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is set to the view being searched for before each lookup, so a break leaves it naming the
    // first missing view in this order.
    missingId: {
      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.page_3_close_btn;
      Button page3CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (page3CloseBtn == null) {
        break missingId;
      }

      id = R.id.page_3_content_txt;
      TextView page3ContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (page3ContentTxt == null) {
        break missingId;
      }

      id = R.id.page_3_continue_btn;
      Button page3ContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (page3ContinueBtn == null) {
        break missingId;
      }

      id = R.id.page_3_dk_info_txt;
      TextView page3DkInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (page3DkInfoTxt == null) {
        break missingId;
      }

      id = R.id.pieChart_pension_detail;
      // The lookup is typed by the target variable. If the view with this id is not a PieChart,
      // the assignment throws ClassCastException.
      PieChart pieChartPensionDetail = ViewBindings.findChildViewById(rootView, id);
      if (pieChartPensionDetail == null) {
        break missingId;
      }

      id = R.id.rv_pension_home;
      RecyclerView rvPensionHome = ViewBindings.findChildViewById(rootView, id);
      if (rvPensionHome == null) {
        break missingId;
      }

      id = R.id.tv_item_pension_title;
      TextView tvItemPensionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPensionTitle == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentLeavePersuasionPage3Binding((ConstraintLayout) rootView, linearLayout15,
          page3CloseBtn, page3ContentTxt, page3ContinueBtn, page3DkInfoTxt, pieChartPensionDetail,
          rvPensionHome, tvItemPensionTitle, view21);
    }
    // For example, a missing rv_pension_home gives the message "Missing required view with ID:
    // com.zenvano.mobilsube:id/rv_pension_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
