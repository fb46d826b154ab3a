/*
 * Binds the views of the activity_main_comment_funds layout to typed final fields, so callers
 * reach each view without doing their own lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every required child id in a fixed order, wraps the
 * included toolbar in its own binding, and only then builds the object through the private
 * constructor. A missing id stops bind with a NullPointerException naming that id, so a returned
 * binding never holds a null view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: every field is set once in the constructor, and instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityMainCommentFundsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the root it
   * receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMainComment;

  /**
   * A ConstraintLayout Group, which has no content of its own and sets the visibility of the views
   * it references together.
   */
  @NonNull
  public final Group groupPref;

  @NonNull
  public final LinearLayout llCommentMore;

  @NonNull
  public final TabLayout mainCommentTabLayout;

  @NonNull
  public final ViewPager2 mainCommentVp;

  @NonNull
  public final RecyclerView rvDistPreference;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView33Mc;

  /**
   * Not a View but the binding of the included toolbar layout, built from the view found under
   * R.id.toolbar, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarWithTitleCardBinding toolbar;

  @NonNull
  public final TextView tvCommentMoreText;

  @NonNull
  public final TextView tvGoRpa;

  @NonNull
  public final TextView tvGoRpaMainComment;

  @NonNull
  public final TextView tvInfoRv;

  @NonNull
  public final TextView tvMainCommentNotFound;

  @NonNull
  public final ExpandableTextView tvRiskProfileDesc;

  @NonNull
  public final TextView tvRiskTypeMainComment;

  @NonNull
  public final ImageView vCommentMoreArrow;

  @NonNull
  public final View view17;

  @NonNull
  public final View view19;

  @NonNull
  public final View view24;

  @NonNull
  public final View viewx;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded;
   * the parameters follow the same order as the lookups.
   */
  private ActivityMainCommentFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMainComment, @NonNull Group groupPref,
      @NonNull LinearLayout llCommentMore, @NonNull TabLayout mainCommentTabLayout,
      @NonNull ViewPager2 mainCommentVp, @NonNull RecyclerView rvDistPreference,
      @NonNull TextView textView23, @NonNull TextView textView33Mc,
      @NonNull ToolbarWithTitleCardBinding toolbar, @NonNull TextView tvCommentMoreText,
      @NonNull TextView tvGoRpa, @NonNull TextView tvGoRpaMainComment, @NonNull TextView tvInfoRv,
      @NonNull TextView tvMainCommentNotFound, @NonNull ExpandableTextView tvRiskProfileDesc,
      @NonNull TextView tvRiskTypeMainComment, @NonNull ImageView vCommentMoreArrow,
      @NonNull View view17, @NonNull View view19, @NonNull View view24, @NonNull View viewx) {
    this.rootView = rootView;
    this.btnMainComment = btnMainComment;
    this.groupPref = groupPref;
    this.llCommentMore = llCommentMore;
    this.mainCommentTabLayout = mainCommentTabLayout;
    this.mainCommentVp = mainCommentVp;
    this.rvDistPreference = rvDistPreference;
    this.textView23 = textView23;
    this.textView33Mc = textView33Mc;
    this.toolbar = toolbar;
    this.tvCommentMoreText = tvCommentMoreText;
    this.tvGoRpa = tvGoRpa;
    this.tvGoRpaMainComment = tvGoRpaMainComment;
    this.tvInfoRv = tvInfoRv;
    this.tvMainCommentNotFound = tvMainCommentNotFound;
    this.tvRiskProfileDesc = tvRiskProfileDesc;
    this.tvRiskTypeMainComment = tvRiskTypeMainComment;
    this.vCommentMoreArrow = vCommentMoreArrow;
    this.view17 = view17;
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
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityMainCommentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCommentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own top view rather than
    // parent; parent, when non-null, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_main_comment_funds, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and either returns a complete binding or throws;
   * rootView must be the layout's top view and a ConstraintLayout, since it is cast before
   * construction.
   */
  @NonNull
  public static ActivityMainCommentFundsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.btn_main_comment;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // result is typed by the assignment, so a view that has this id but is of another class
      // fails with a ClassCastException.
      Button btnMainComment = ViewBindings.findChildViewById(rootView, id);
      if (btnMainComment == null) {
        break missingId;
      }

      id = R.id.group_pref;
      Group groupPref = ViewBindings.findChildViewById(rootView, id);
      if (groupPref == null) {
        break missingId;
      }

      id = R.id.ll_comment_more;
      LinearLayout llCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (llCommentMore == null) {
        break missingId;
      }

      id = R.id.main_comment_tab_layout;
      TabLayout mainCommentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentTabLayout == null) {
        break missingId;
      }

      id = R.id.main_comment_vp;
      ViewPager2 mainCommentVp = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentVp == null) {
        break missingId;
      }

      id = R.id.rv_dist_preference;
      RecyclerView rvDistPreference = ViewBindings.findChildViewById(rootView, id);
      if (rvDistPreference == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView33_mc;
      TextView textView33Mc = ViewBindings.findChildViewById(rootView, id);
      if (textView33Mc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is needed only as input for the toolbar binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped here, before the remaining lookups, so the constructor
      // receives its binding rather than the raw view.
      ToolbarWithTitleCardBinding binding_toolbar = ToolbarWithTitleCardBinding.bind(toolbar);

      id = R.id.tv_comment_more_text;
      TextView tvCommentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMoreText == null) {
        break missingId;
      }

      id = R.id.tv_go_rpa;
      TextView tvGoRpa = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRpa == null) {
        break missingId;
      }

      id = R.id.tv_go_rpa_main_comment;
      TextView tvGoRpaMainComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRpaMainComment == null) {
        break missingId;
      }

      id = R.id.tv_info_rv;
      TextView tvInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRv == null) {
        break missingId;
      }

      id = R.id.tv_main_comment_not_found;
      TextView tvMainCommentNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCommentNotFound == null) {
        break missingId;
      }

      id = R.id.tv_risk_profile_desc;
      ExpandableTextView tvRiskProfileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskProfileDesc == null) {
        break missingId;
      }

      id = R.id.tv_risk_type_main_comment;
      TextView tvRiskTypeMainComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTypeMainComment == null) {
        break missingId;
      }

      id = R.id.v_comment_more_arrow;
      ImageView vCommentMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (vCommentMoreArrow == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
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

      // Reached only when all 21 lookups found a view; the cast succeeds only if rootView is a
      // ConstraintLayout.
      return new ActivityMainCommentFundsBinding((ConstraintLayout) rootView, btnMainComment,
          groupPref, llCommentMore, mainCommentTabLayout, mainCommentVp, rvDistPreference,
          textView23, textView33Mc, binding_toolbar, tvCommentMoreText, tvGoRpa, tvGoRpaMainComment,
          tvInfoRv, tvMainCommentNotFound, tvRiskProfileDesc, tvRiskTypeMainComment,
          vCommentMoreArrow, view17, view19, view24, viewx);
    }
    // For example, if btn_main_comment is absent, id still holds R.id.btn_main_comment and the
    // name reads "com.zenvano.mobilsube:id/btn_main_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; once that view is added, a later missing one shows up
    // on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
