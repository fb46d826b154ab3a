/*
 * Wraps the views of the activity_befas_funds layout in one object, with a typed, non-null field
 * for each id, so callers reach each view without doing their own lookups. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated tree to bind. Both
 * paths end in bind, which looks up every required id under the root and builds the object through
 * the private constructor. A missing id stops the lookup at that point and surfaces as a
 * NullPointerException naming the resource, so a partly bound object is never returned. The
 * toolbar slot holds a nested binding for an included layout rather than a plain view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBefasFundsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance for the life
   * of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aheItemBackground;

  @NonNull
  public final TabLayout aheRiskTab;

  @NonNull
  public final ViewPager2 aheRiskViewPager;

  @NonNull
  public final Button btnChangeBefasFunds;

  @NonNull
  public final ConstraintLayout clAheFunds;

  @NonNull
  public final ConstraintLayout clStickyArea;

  @NonNull
  public final CardView cvChangeBefasFunds;

  @NonNull
  public final ConstraintLayout cvStickyArea;

  @NonNull
  public final ExpandableLayout elAheFunds;

  @NonNull
  public final ImageView ivArrowBefasFundDetail;

  @NonNull
  public final ImageView ivBottomDialogStateful;

  @NonNull
  public final LinearLayout llAheFunds;

  @NonNull
  public final ConstraintLayout llNonExistingFunds;

  @NonNull
  public final ConstraintLayout llPercentage;

  @NonNull
  public final NestedScrollView nsvCompanies;

  @NonNull
  public final ProgressBar pbBefasFundsSelectPercent;

  @NonNull
  public final RecyclerView rvBefasFundsCompanies;

  @NonNull
  public final ShadowView svAheFundCompanyName;

  /**
   * Unlike the other fields this is a binding, not a view: the toolbar's own views are reached
   * through it, and its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBlueBinding toolbar;

  @NonNull
  public final CustomTextView tvBefasFundsSearch;

  @NonNull
  public final TextView tvBefasFundsSelectPercent;

  @NonNull
  public final TextView tvHundred;

  @NonNull
  public final TextView tvNonexistingFunds;

  @NonNull
  public final CustomTextView tvParticipationFilter;

  @NonNull
  public final TextView tvPercentageHint;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView txAheFundsHeader;

  @NonNull
  public final TextView txParticipationFilterHeader;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view35;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are assigned once here and never change, since all are final.
   */
  private ActivityBefasFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aheItemBackground, @NonNull TabLayout aheRiskTab,
      @NonNull ViewPager2 aheRiskViewPager, @NonNull Button btnChangeBefasFunds,
      @NonNull ConstraintLayout clAheFunds, @NonNull ConstraintLayout clStickyArea,
      @NonNull CardView cvChangeBefasFunds, @NonNull ConstraintLayout cvStickyArea,
      @NonNull ExpandableLayout elAheFunds, @NonNull ImageView ivArrowBefasFundDetail,
      @NonNull ImageView ivBottomDialogStateful, @NonNull LinearLayout llAheFunds,
      @NonNull ConstraintLayout llNonExistingFunds, @NonNull ConstraintLayout llPercentage,
      @NonNull NestedScrollView nsvCompanies, @NonNull ProgressBar pbBefasFundsSelectPercent,
      @NonNull RecyclerView rvBefasFundsCompanies, @NonNull ShadowView svAheFundCompanyName,
      @NonNull ToolbarWithTitleCardBlueBinding toolbar, @NonNull CustomTextView tvBefasFundsSearch,
      @NonNull TextView tvBefasFundsSelectPercent, @NonNull TextView tvHundred,
      @NonNull TextView tvNonexistingFunds, @NonNull CustomTextView tvParticipationFilter,
      @NonNull TextView tvPercentageHint, @NonNull TextView tvZero,
      @NonNull TextView txAheFundsHeader, @NonNull TextView txParticipationFilterHeader,
      @NonNull View view35) {
    this.rootView = rootView;
    this.aheItemBackground = aheItemBackground;
    this.aheRiskTab = aheRiskTab;
    this.aheRiskViewPager = aheRiskViewPager;
    this.btnChangeBefasFunds = btnChangeBefasFunds;
    this.clAheFunds = clAheFunds;
    this.clStickyArea = clStickyArea;
    this.cvChangeBefasFunds = cvChangeBefasFunds;
    this.cvStickyArea = cvStickyArea;
    this.elAheFunds = elAheFunds;
    this.ivArrowBefasFundDetail = ivArrowBefasFundDetail;
    this.ivBottomDialogStateful = ivBottomDialogStateful;
    this.llAheFunds = llAheFunds;
    this.llNonExistingFunds = llNonExistingFunds;
    this.llPercentage = llPercentage;
    this.nsvCompanies = nsvCompanies;
    this.pbBefasFundsSelectPercent = pbBefasFundsSelectPercent;
    this.rvBefasFundsCompanies = rvBefasFundsCompanies;
    this.svAheFundCompanyName = svAheFundCompanyName;
    this.toolbar = toolbar;
    this.tvBefasFundsSearch = tvBefasFundsSearch;
    this.tvBefasFundsSelectPercent = tvBefasFundsSelectPercent;
    this.tvHundred = tvHundred;
    this.tvNonexistingFunds = tvNonexistingFunds;
    this.tvParticipationFilter = tvParticipationFilter;
    this.tvPercentageHint = tvPercentageHint;
    this.tvZero = tvZero;
    this.txAheFundsHeader = txAheFundsHeader;
    this.txParticipationFilterHeader = txParticipationFilterHeader;
    this.view35 = view35;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, which is the top of the inflated
   * tree and the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityBefasFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, its type decides how the root's layout attributes are read;
   * attachToParent true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityBefasFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so attaching is done separately by
    // addView below and inflate returns the layout's root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_befas_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if an id is missing the exception is thrown only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree but requires its root to be a ConstraintLayout, because the
   * constructor call below casts it; a different root type ends in ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityBefasFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order inside this labeled block, and the first null breaks out with
    // id still holding that view's id, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.ahe_item_background;
      // findChildViewById searches beneath rootView, and the declared local type sets its generic
      // result, so a view of another class under this id would fail with ClassCastException at
      // this assignment.
      LinearLayout aheItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (aheItemBackground == null) {
        break missingId;
      }

      // For example, if ahe_item_background is present but ahe_riskTab is not, id is
      // R.id.ahe_riskTab when the break fires, and the thrown message names that entry.
      id = R.id.ahe_riskTab;
      TabLayout aheRiskTab = ViewBindings.findChildViewById(rootView, id);
      if (aheRiskTab == null) {
        break missingId;
      }

      id = R.id.ahe_riskViewPager;
      ViewPager2 aheRiskViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aheRiskViewPager == null) {
        break missingId;
      }

      id = R.id.btn_change_befas_funds;
      Button btnChangeBefasFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBefasFunds == null) {
        break missingId;
      }

      id = R.id.cl_ahe_funds;
      ConstraintLayout clAheFunds = ViewBindings.findChildViewById(rootView, id);
      if (clAheFunds == null) {
        break missingId;
      }

      id = R.id.cl_sticky_area;
      ConstraintLayout clStickyArea = ViewBindings.findChildViewById(rootView, id);
      if (clStickyArea == null) {
        break missingId;
      }

      id = R.id.cv_change_befas_funds;
      CardView cvChangeBefasFunds = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeBefasFunds == null) {
        break missingId;
      }

      id = R.id.cv_sticky_area;
      ConstraintLayout cvStickyArea = ViewBindings.findChildViewById(rootView, id);
      if (cvStickyArea == null) {
        break missingId;
      }

      id = R.id.el_ahe_funds;
      ExpandableLayout elAheFunds = ViewBindings.findChildViewById(rootView, id);
      if (elAheFunds == null) {
        break missingId;
      }

      id = R.id.iv_arrow_befas_fund_detail;
      ImageView ivArrowBefasFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBefasFundDetail == null) {
        break missingId;
      }

      id = R.id.iv_bottom_dialog_stateful;
      ImageView ivBottomDialogStateful = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDialogStateful == null) {
        break missingId;
      }

      id = R.id.ll_ahe_funds;
      LinearLayout llAheFunds = ViewBindings.findChildViewById(rootView, id);
      if (llAheFunds == null) {
        break missingId;
      }

      id = R.id.ll_non_existing_funds;
      ConstraintLayout llNonExistingFunds = ViewBindings.findChildViewById(rootView, id);
      if (llNonExistingFunds == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      ConstraintLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.nsv_companies;
      NestedScrollView nsvCompanies = ViewBindings.findChildViewById(rootView, id);
      if (nsvCompanies == null) {
        break missingId;
      }

      id = R.id.pb_befas_funds_select_percent;
      ProgressBar pbBefasFundsSelectPercent = ViewBindings.findChildViewById(rootView, id);
      if (pbBefasFundsSelectPercent == null) {
        break missingId;
      }

      id = R.id.rv_befas_funds_companies;
      RecyclerView rvBefasFundsCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvBefasFundsCompanies == null) {
        break missingId;
      }

      id = R.id.sv_ahe_fund_company_name;
      ShadowView svAheFundCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (svAheFundCompanyName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind repeats the same checks inside the toolbar subtree; if one of its views is
      // missing, that call throws and this method never reaches the remaining lookups.
      ToolbarWithTitleCardBlueBinding binding_toolbar = ToolbarWithTitleCardBlueBinding.bind(toolbar);

      id = R.id.tv_befas_funds_search;
      CustomTextView tvBefasFundsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBefasFundsSearch == null) {
        break missingId;
      }

      id = R.id.tv_befas_funds_select_percent;
      TextView tvBefasFundsSelectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBefasFundsSelectPercent == null) {
        break missingId;
      }

      id = R.id.tv_hundred;
      TextView tvHundred = ViewBindings.findChildViewById(rootView, id);
      if (tvHundred == null) {
        break missingId;
      }

      id = R.id.tv_nonexisting_funds;
      TextView tvNonexistingFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvNonexistingFunds == null) {
        break missingId;
      }

      id = R.id.tv_participation_filter;
      CustomTextView tvParticipationFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipationFilter == null) {
        break missingId;
      }

      id = R.id.tv_percentage_hint;
      TextView tvPercentageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageHint == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      id = R.id.tx_ahe_funds_header;
      TextView txAheFundsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txAheFundsHeader == null) {
        break missingId;
      }

      id = R.id.tx_participation_filter_header;
      TextView txParticipationFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (txParticipationFilterHeader == null) {
        break missingId;
      }

      // Last required id; reaching the constructor call means every lookup returned non-null,
      // which is what the NonNull annotations on the fields rely on.
      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      // Passes binding_toolbar, not the toolbar View, into the toolbar slot.
      return new ActivityBefasFundsBinding((ConstraintLayout) rootView, aheItemBackground,
          aheRiskTab, aheRiskViewPager, btnChangeBefasFunds, clAheFunds, clStickyArea,
          cvChangeBefasFunds, cvStickyArea, elAheFunds, ivArrowBefasFundDetail,
          ivBottomDialogStateful, llAheFunds, llNonExistingFunds, llPercentage, nsvCompanies,
          pbBefasFundsSelectPercent, rvBefasFundsCompanies, svAheFundCompanyName, binding_toolbar,
          tvBefasFundsSearch, tvBefasFundsSelectPercent, tvHundred, tvNonexistingFunds,
          tvParticipationFilter, tvPercentageHint, tvZero, txAheFundsHeader,
          txParticipationFilterHeader, view35);
    }
    // Runs only after a break; getResourceName turns the last assigned id into a
    // package:type/entry string, and throws Resources.NotFoundException if these resources do not
    // know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than by returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
