/*
 * Holds typed references to the views bound from the list_item_cta_result layout, so callers can
 * read and update them without searching the view tree each time. A caller either starts with
 * inflate, which builds the layout and hands its root to bind, or calls bind directly on a root it
 * already has. bind looks up 33 child ids in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every lookup succeeds does it build the
 * object through the private constructor. After that the references are final and all point into
 * the same tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemCtaResultBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind fills it by casting the view
   * it was given, so it is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctaDetailBottomList1;

  @NonNull
  public final ConstraintLayout ctaDetailBottomList2;

  /**
   * Held as a plain View, so bind accepts any view class that carries this id, and callers get
   * only View methods on it without a cast.
   */
  @NonNull
  public final View ctaDetailBottomSep;

  @NonNull
  public final View ctaDetailSep;

  @NonNull
  public final ImageView ivCtaResultArrow;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final LinearLayout llC3;

  @NonNull
  public final LinearLayout llC4;

  @NonNull
  public final LinearLayout llC5;

  @NonNull
  public final TextView tvCtaResultAdvantage;

  @NonNull
  public final TextView tvCtaResultAgvLabel;

  @NonNull
  public final TextView tvCtaResultAgvMatrah;

  @NonNull
  public final TextView tvCtaResultAgvMatrahLabel;

  @NonNull
  public final TextView tvCtaResultAgvNotprem;

  @NonNull
  public final TextView tvCtaResultAgvNotpremLabel;

  @NonNull
  public final TextView tvCtaResultAgvPrem;

  @NonNull
  public final TextView tvCtaResultAgvPremLabel;

  @NonNull
  public final TextView tvCtaResultKmvNotprem;

  @NonNull
  public final TextView tvCtaResultKmvNotpremLabel;

  @NonNull
  public final TextView tvCtaResultKmvPrem;

  @NonNull
  public final TextView tvCtaResultKmvPremLabel;

  @NonNull
  public final TextView tvCtaResultKvmLabel;

  @NonNull
  public final TextView tvCtaResultMessage;

  @NonNull
  public final TextView tvCtaResultMonth;

  @NonNull
  public final TextView txCtaResultPremium;

  @NonNull
  public final TextView txCtaResultPremiumLabel;

  @NonNull
  public final TextView txCtaResultSalary;

  @NonNull
  public final TextView txCtaResultSalaryLabel;

  @NonNull
  public final ConstraintLayout vChSecond;

  @NonNull
  public final ConstraintLayout vCtaResultDetail;

  @NonNull
  public final ConstraintLayout vCtaResultMiddle;

  @NonNull
  public final ConstraintLayout vCtaResultTopBlue;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. The arguments follow the same order as the fields and as the lookups in bind.
   */
  private ListItemCtaResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctaDetailBottomList1, @NonNull ConstraintLayout ctaDetailBottomList2,
      @NonNull View ctaDetailBottomSep, @NonNull View ctaDetailSep, @NonNull ImageView ivCtaResultArrow,
      @NonNull LinearLayout llC1, @NonNull LinearLayout llC2, @NonNull LinearLayout llC3,
      @NonNull LinearLayout llC4, @NonNull LinearLayout llC5, @NonNull TextView tvCtaResultAdvantage,
      @NonNull TextView tvCtaResultAgvLabel, @NonNull TextView tvCtaResultAgvMatrah,
      @NonNull TextView tvCtaResultAgvMatrahLabel, @NonNull TextView tvCtaResultAgvNotprem,
      @NonNull TextView tvCtaResultAgvNotpremLabel, @NonNull TextView tvCtaResultAgvPrem,
      @NonNull TextView tvCtaResultAgvPremLabel, @NonNull TextView tvCtaResultKmvNotprem,
      @NonNull TextView tvCtaResultKmvNotpremLabel, @NonNull TextView tvCtaResultKmvPrem,
      @NonNull TextView tvCtaResultKmvPremLabel, @NonNull TextView tvCtaResultKvmLabel,
      @NonNull TextView tvCtaResultMessage, @NonNull TextView tvCtaResultMonth,
      @NonNull TextView txCtaResultPremium, @NonNull TextView txCtaResultPremiumLabel,
      @NonNull TextView txCtaResultSalary, @NonNull TextView txCtaResultSalaryLabel,
      @NonNull ConstraintLayout vChSecond, @NonNull ConstraintLayout vCtaResultDetail,
      @NonNull ConstraintLayout vCtaResultMiddle, @NonNull ConstraintLayout vCtaResultTopBlue) {
    // Only stores references and never inspects or changes a view, so every null check has to
    // happen in bind before this runs.
    this.rootView = rootView;
    this.ctaDetailBottomList1 = ctaDetailBottomList1;
    this.ctaDetailBottomList2 = ctaDetailBottomList2;
    this.ctaDetailBottomSep = ctaDetailBottomSep;
    this.ctaDetailSep = ctaDetailSep;
    this.ivCtaResultArrow = ivCtaResultArrow;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.llC3 = llC3;
    this.llC4 = llC4;
    this.llC5 = llC5;
    this.tvCtaResultAdvantage = tvCtaResultAdvantage;
    this.tvCtaResultAgvLabel = tvCtaResultAgvLabel;
    this.tvCtaResultAgvMatrah = tvCtaResultAgvMatrah;
    this.tvCtaResultAgvMatrahLabel = tvCtaResultAgvMatrahLabel;
    this.tvCtaResultAgvNotprem = tvCtaResultAgvNotprem;
    this.tvCtaResultAgvNotpremLabel = tvCtaResultAgvNotpremLabel;
    this.tvCtaResultAgvPrem = tvCtaResultAgvPrem;
    this.tvCtaResultAgvPremLabel = tvCtaResultAgvPremLabel;
    this.tvCtaResultKmvNotprem = tvCtaResultKmvNotprem;
    this.tvCtaResultKmvNotpremLabel = tvCtaResultKmvNotpremLabel;
    this.tvCtaResultKmvPrem = tvCtaResultKmvPrem;
    this.tvCtaResultKmvPremLabel = tvCtaResultKmvPremLabel;
    this.tvCtaResultKvmLabel = tvCtaResultKvmLabel;
    this.tvCtaResultMessage = tvCtaResultMessage;
    this.tvCtaResultMonth = tvCtaResultMonth;
    this.txCtaResultPremium = txCtaResultPremium;
    this.txCtaResultPremiumLabel = txCtaResultPremiumLabel;
    this.txCtaResultSalary = txCtaResultSalary;
    this.txCtaResultSalaryLabel = txCtaResultSalaryLabel;
    this.vChSecond = vChSecond;
    this.vCtaResultDetail = vCtaResultDetail;
    this.vCtaResultMiddle = vCtaResultMiddle;
    this.vCtaResultTopBlue = vCtaResultTopBlue;
  }

  /**
   * Returns the view that bind received. After inflate this is the inflated layout root, never the
   * parent ViewGroup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to resolve against, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ListItemCtaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout parameters are built for that parent, but
   * always inflates with attach set to false so that the call returns the layout root rather than
   * parent. Attaching, when asked, is a separate step afterwards. attachToParent true needs a
   * non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ListItemCtaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cta_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, so its lookups search that root's descendants.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is found under rootView; otherwise it throws
   * NullPointerException naming the first missing id. rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException, and that happens only after all lookups have
   * succeeded.
   */
  @NonNull
  public static ListItemCtaResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set, instead of repeating the throw after every check. Because the order is fixed, if
    // both cta_detail_bottom_list2 and ll_c_3 are absent, the message names
    // cta_detail_bottom_list2, since it is checked first.
    missingId: {
      // id is assigned before each lookup, so a break always reports the id that was just tried,
      // not the previous one.
      id = R.id.cta_detail_bottom_list1;
      // findChildViewById is generic, so the match is cast to the local's declared type at this
      // assignment. A view of another class under this id fails here with ClassCastException
      // rather than being treated as missing.
      ConstraintLayout ctaDetailBottomList1 = ViewBindings.findChildViewById(rootView, id);
      if (ctaDetailBottomList1 == null) {
        break missingId;
      }

      id = R.id.cta_detail_bottom_list2;
      ConstraintLayout ctaDetailBottomList2 = ViewBindings.findChildViewById(rootView, id);
      if (ctaDetailBottomList2 == null) {
        break missingId;
      }

      id = R.id.cta_detail_bottom_sep;
      View ctaDetailBottomSep = ViewBindings.findChildViewById(rootView, id);
      if (ctaDetailBottomSep == null) {
        break missingId;
      }

      id = R.id.cta_detail_sep;
      View ctaDetailSep = ViewBindings.findChildViewById(rootView, id);
      if (ctaDetailSep == null) {
        break missingId;
      }

      id = R.id.iv_cta_result_arrow;
      ImageView ivCtaResultArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaResultArrow == null) {
        break missingId;
      }

      id = R.id.ll_c_1;
      LinearLayout llC1 = ViewBindings.findChildViewById(rootView, id);
      if (llC1 == null) {
        break missingId;
      }

      id = R.id.ll_c_2;
      LinearLayout llC2 = ViewBindings.findChildViewById(rootView, id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.ll_c_3;
      LinearLayout llC3 = ViewBindings.findChildViewById(rootView, id);
      if (llC3 == null) {
        break missingId;
      }

      id = R.id.ll_c_4;
      LinearLayout llC4 = ViewBindings.findChildViewById(rootView, id);
      if (llC4 == null) {
        break missingId;
      }

      id = R.id.ll_c_5;
      LinearLayout llC5 = ViewBindings.findChildViewById(rootView, id);
      if (llC5 == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_advantage;
      TextView tvCtaResultAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_label;
      TextView tvCtaResultAgvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_matrah;
      TextView tvCtaResultAgvMatrah = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvMatrah == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_matrah_label;
      TextView tvCtaResultAgvMatrahLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvMatrahLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_notprem;
      TextView tvCtaResultAgvNotprem = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvNotprem == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_notprem_label;
      TextView tvCtaResultAgvNotpremLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvNotpremLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_prem;
      TextView tvCtaResultAgvPrem = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvPrem == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_agv_prem_label;
      TextView tvCtaResultAgvPremLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultAgvPremLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_kmv_notprem;
      TextView tvCtaResultKmvNotprem = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultKmvNotprem == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_kmv_notprem_label;
      TextView tvCtaResultKmvNotpremLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultKmvNotpremLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_kmv_prem;
      TextView tvCtaResultKmvPrem = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultKmvPrem == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_kmv_prem_label;
      TextView tvCtaResultKmvPremLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultKmvPremLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_kvm_label;
      TextView tvCtaResultKvmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultKvmLabel == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_message;
      TextView tvCtaResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_cta_result_month;
      TextView tvCtaResultMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaResultMonth == null) {
        break missingId;
      }

      id = R.id.tx_cta_result_premium;
      TextView txCtaResultPremium = ViewBindings.findChildViewById(rootView, id);
      if (txCtaResultPremium == null) {
        break missingId;
      }

      id = R.id.tx_cta_result_premium_label;
      TextView txCtaResultPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaResultPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tx_cta_result_salary;
      TextView txCtaResultSalary = ViewBindings.findChildViewById(rootView, id);
      if (txCtaResultSalary == null) {
        break missingId;
      }

      id = R.id.tx_cta_result_salary_label;
      TextView txCtaResultSalaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCtaResultSalaryLabel == null) {
        break missingId;
      }

      // The last four lookups are ConstraintLayouts. Their place in the order matters only for
      // which id a failure names.
      id = R.id.v_ch_second;
      ConstraintLayout vChSecond = ViewBindings.findChildViewById(rootView, id);
      if (vChSecond == null) {
        break missingId;
      }

      id = R.id.v_cta_result_detail;
      ConstraintLayout vCtaResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (vCtaResultDetail == null) {
        break missingId;
      }

      id = R.id.v_cta_result_middle;
      ConstraintLayout vCtaResultMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vCtaResultMiddle == null) {
        break missingId;
      }

      id = R.id.v_cta_result_top_blue;
      ConstraintLayout vCtaResultTopBlue = ViewBindings.findChildViewById(rootView, id);
      if (vCtaResultTopBlue == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field receives a real
      // view.
      return new ListItemCtaResultBinding((ConstraintLayout) rootView, ctaDetailBottomList1,
          ctaDetailBottomList2, ctaDetailBottomSep, ctaDetailSep, ivCtaResultArrow, llC1, llC2, llC3,
          llC4, llC5, tvCtaResultAdvantage, tvCtaResultAgvLabel, tvCtaResultAgvMatrah,
          tvCtaResultAgvMatrahLabel, tvCtaResultAgvNotprem, tvCtaResultAgvNotpremLabel,
          tvCtaResultAgvPrem, tvCtaResultAgvPremLabel, tvCtaResultKmvNotprem,
          tvCtaResultKmvNotpremLabel, tvCtaResultKmvPrem, tvCtaResultKmvPremLabel,
          tvCtaResultKvmLabel, tvCtaResultMessage, tvCtaResultMonth, txCtaResultPremium,
          txCtaResultPremiumLabel, txCtaResultSalary, txCtaResultSalaryLabel, vChSecond,
          vCtaResultDetail, vCtaResultMiddle, vCtaResultTopBlue);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // gives the package:type/entry form, for example "com.zenvano.mobilsube:id/ll_c_3". The label and
    // this local can share a name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, for example "Missing required
    // view with ID: com.zenvano.mobilsube:id/cta_detail_sep". The throw ends bind, so a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
