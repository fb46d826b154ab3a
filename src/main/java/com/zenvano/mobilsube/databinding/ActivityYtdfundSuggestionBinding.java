/*
 * Holds typed references to the views of the activity_ytdfund_suggestion layout, so calling code
 * can reach them without doing its own id lookups. Both inflate overloads build the view tree and
 * hand its root to bind, the only caller of the private constructor. bind looks up each required
 * child by id in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. Every field is final and set once, and getRoot returns the ConstraintLayout that
 * bind received.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityYtdfundSuggestionBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYtdFundSuggestion;

  /**
   * A ConstraintLayout Group: its visibility setting is applied to the views it references, so
   * changing it shows or hides several views at once.
   */
  @NonNull
  public final Group groupPref;

  @NonNull
  public final PieChart pcYtdComment;

  @NonNull
  public final RecyclerView rvDistPreference;

  @NonNull
  public final RecyclerView rvYtdComment;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView33Mc;

  /**
   * Holds a nested binding for the toolbar rather than the raw view; bind builds it from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvGoRpa;

  @NonNull
  public final TextView tvInfoRv;

  @NonNull
  public final TextView tvRiskTypeYtdComment;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view24;

  @NonNull
  public final View viewx;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityYtdfundSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYtdFundSuggestion, @NonNull Group groupPref,
      @NonNull PieChart pcYtdComment, @NonNull RecyclerView rvDistPreference,
      @NonNull RecyclerView rvYtdComment, @NonNull TextView textView28,
      @NonNull TextView textView33Mc, @NonNull ToolbarWithTitleCardBinding toolbar,
      @NonNull TextView tvDateTitle, @NonNull TextView tvGoRpa, @NonNull TextView tvInfoRv,
      @NonNull TextView tvRiskTypeYtdComment, @NonNull View view17, @NonNull View view18,
      @NonNull View view19, @NonNull View view24, @NonNull View viewx) {
    this.rootView = rootView;
    this.btnYtdFundSuggestion = btnYtdFundSuggestion;
    this.groupPref = groupPref;
    this.pcYtdComment = pcYtdComment;
    this.rvDistPreference = rvDistPreference;
    this.rvYtdComment = rvYtdComment;
    this.textView28 = textView28;
    this.textView33Mc = textView33Mc;
    this.toolbar = toolbar;
    this.tvDateTitle = tvDateTitle;
    this.tvGoRpa = tvGoRpa;
    this.tvInfoRv = tvInfoRv;
    this.tvRiskTypeYtdComment = tvRiskTypeYtdComment;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view24 = view24;
    this.viewx = viewx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the root's layout attributes into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ActivityYtdfundSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtdfundSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than parent. Here parent only supplies LayoutParams, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_ytdfund_suggestion, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtdfundSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, if both tv_go_rpa and viewx are missing, the error names tv_go_rpa.
      id = R.id.btn_ytd_fund_suggestion;
      Button btnYtdFundSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnYtdFundSuggestion == null) {
        break missingId;
      }

      id = R.id.group_pref;
      Group groupPref = ViewBindings.findChildViewById(rootView, id);
      if (groupPref == null) {
        break missingId;
      }

      id = R.id.pc_ytd_comment;
      PieChart pcYtdComment = ViewBindings.findChildViewById(rootView, id);
      if (pcYtdComment == null) {
        break missingId;
      }

      id = R.id.rv_dist_preference;
      RecyclerView rvDistPreference = ViewBindings.findChildViewById(rootView, id);
      if (rvDistPreference == null) {
        break missingId;
      }

      id = R.id.rv_ytd_comment;
      RecyclerView rvYtdComment = ViewBindings.findChildViewById(rootView, id);
      if (rvYtdComment == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView33_mc;
      TextView textView33Mc = ViewBindings.findChildViewById(rootView, id);
      if (textView33Mc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its binding is kept; a null here is reported as
      // R.id.toolbar before any nested lookup happens.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything ToolbarWithTitleCardBinding.bind
      // throws surfaces ahead of a missing tv_date_title or any later id.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_rpa;
      TextView tvGoRpa = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRpa == null) {
        break missingId;
      }

      id = R.id.tv_info_rv;
      TextView tvInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_risk_type_ytd_comment;
      TextView tvRiskTypeYtdComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTypeYtdComment == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.viewx;
      View viewx = ViewBindings.findChildViewById(rootView, id);
      if (viewx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a root of another type fails here with ClassCastException.
      return new ActivityYtdfundSuggestionBinding((ConstraintLayout) rootView, btnYtdFundSuggestion,
          groupPref, pcYtdComment, rvDistPreference, rvYtdComment, textView28, textView33Mc,
          binding_toolbar, tvDateTitle, tvGoRpa, tvInfoRv, tvRiskTypeYtdComment, view17, view18,
          view19, view24, viewx);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives it in
    // package:type/entry form, so a missing viewx yields a message ending in
    // com.zenvano.mobilsube:id/viewx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
