/*
 * Binds the activity_password_change layout, the largest layout handled here. It holds three
 * EditTexts, three ImageViews, nine TextViews, two ExpandableLayouts, a ConstraintLayout Group,
 * two nested ConstraintLayouts, a NestedScrollView, a Button, and the toolbar wrapped in
 * ToolbarMainBinding. bind checks 23 child IDs in a fixed order and aborts on the first one
 * missing, so a returned binding never holds a null field. The class keeps no state beyond these
 * final references. Reading inputs or showing errors is left to the code that uses it.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * The same view that bind receives, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etPcNewFirst;

  @NonNull
  public final EditText etPcNewSecond;

  @NonNull
  public final EditText etPcOld;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by ID like the others. It is a
   * helper that applies visibility to the views it references.
   */
  @NonNull
  public final Group groupOldPass;

  @NonNull
  public final ImageView ivNewFirstShow;

  @NonNull
  public final ImageView ivNewSecondShow;

  @NonNull
  public final ImageView ivPeriodArrow;

  @NonNull
  public final NestedScrollView pcScroll;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * tvPcPeriodText (tv_pc_period_text) and txPcPeriodText (tx_pc_period_text) are separate views
   * whose IDs differ only in prefix. Mixing them up addresses the wrong TextView.
   */
  @NonNull
  public final TextView tvPcPeriodText;

  @NonNull
  public final TextView txErrorMessage;

  /**
   * Found under its own ID, separately from txErrorMessage. bind requires both, and the same
   * pairing applies to the second error message.
   */
  @NonNull
  public final ExpandableLayout txErrorMessageLayout;

  @NonNull
  public final TextView txPcNewFirstLabel;

  @NonNull
  public final TextView txPcNewSecondLabel;

  @NonNull
  public final TextView txPcOldLabel;

  @NonNull
  public final TextView txPcPeriodText;

  @NonNull
  public final TextView txPcTopText;

  @NonNull
  public final TextView txSecondErrorMessage;

  @NonNull
  public final ExpandableLayout txSecondErrorMessageLayout;

  /**
   * findChildViewById searches the tree below the root. Any view placed inside vPcGroup or
   * vPcPeriod is still found directly from rootView.
   */
  @NonNull
  public final ConstraintLayout vPcGroup;

  @NonNull
  public final ConstraintLayout vPcPeriod;

  @NonNull
  public final TextView vPcPeriodLabel;

  /**
   * There are 24 positional arguments, with nine TextViews, three EditTexts, three ImageViews,
   * three ConstraintLayouts and two ExpandableLayouts. Reordering any same-typed pair still
   * compiles but binds fields to the wrong views, so the call in bind must match this order
   * exactly.
   */
  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etPcNewFirst,
      @NonNull EditText etPcNewSecond, @NonNull EditText etPcOld, @NonNull Group groupOldPass,
      @NonNull ImageView ivNewFirstShow, @NonNull ImageView ivNewSecondShow,
      @NonNull ImageView ivPeriodArrow, @NonNull NestedScrollView pcScroll,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvPcPeriodText,
      @NonNull TextView txErrorMessage, @NonNull ExpandableLayout txErrorMessageLayout,
      @NonNull TextView txPcNewFirstLabel, @NonNull TextView txPcNewSecondLabel,
      @NonNull TextView txPcOldLabel, @NonNull TextView txPcPeriodText,
      @NonNull TextView txPcTopText, @NonNull TextView txSecondErrorMessage,
      @NonNull ExpandableLayout txSecondErrorMessageLayout, @NonNull ConstraintLayout vPcGroup,
      @NonNull ConstraintLayout vPcPeriod, @NonNull TextView vPcPeriodLabel) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etPcNewFirst = etPcNewFirst;
    this.etPcNewSecond = etPcNewSecond;
    this.etPcOld = etPcOld;
    this.groupOldPass = groupOldPass;
    this.ivNewFirstShow = ivNewFirstShow;
    this.ivNewSecondShow = ivNewSecondShow;
    this.ivPeriodArrow = ivPeriodArrow;
    this.pcScroll = pcScroll;
    this.toolbar = toolbar;
    this.tvPcPeriodText = tvPcPeriodText;
    this.txErrorMessage = txErrorMessage;
    this.txErrorMessageLayout = txErrorMessageLayout;
    this.txPcNewFirstLabel = txPcNewFirstLabel;
    this.txPcNewSecondLabel = txPcNewSecondLabel;
    this.txPcOldLabel = txPcOldLabel;
    this.txPcPeriodText = txPcPeriodText;
    this.txPcTopText = txPcTopText;
    this.txSecondErrorMessage = txSecondErrorMessage;
    this.txSecondErrorMessageLayout = txSecondErrorMessageLayout;
    this.vPcGroup = vPcGroup;
    this.vPcPeriod = vPcPeriod;
    this.vPcPeriodLabel = vPcPeriodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not the parent. Attaching, if
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Check order fixes which ID is reported when several are absent. With both et_pc_old and
    // v_pc_period_label missing, the message names et_pc_old.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_pc_new_first;
      EditText etPcNewFirst = ViewBindings.findChildViewById(rootView, id);
      if (etPcNewFirst == null) {
        break missingId;
      }

      id = R.id.et_pc_new_second;
      EditText etPcNewSecond = ViewBindings.findChildViewById(rootView, id);
      if (etPcNewSecond == null) {
        break missingId;
      }

      id = R.id.et_pc_old;
      EditText etPcOld = ViewBindings.findChildViewById(rootView, id);
      if (etPcOld == null) {
        break missingId;
      }

      id = R.id.group_old_pass;
      // Resolved like any other view. Group is not a ViewGroup, so it does not hold the views it
      // references.
      Group groupOldPass = ViewBindings.findChildViewById(rootView, id);
      if (groupOldPass == null) {
        break missingId;
      }

      id = R.id.iv_new_first_show;
      ImageView ivNewFirstShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFirstShow == null) {
        break missingId;
      }

      id = R.id.iv_new_second_show;
      ImageView ivNewSecondShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSecondShow == null) {
        break missingId;
      }

      id = R.id.iv_period_arrow;
      ImageView ivPeriodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodArrow == null) {
        break missingId;
      }

      id = R.id.pc_scroll;
      NestedScrollView pcScroll = ViewBindings.findChildViewById(rootView, id);
      if (pcScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a nested ToolbarMainBinding. An exception inside this call does not
      // go through missingId, so it carries none of this method's message.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_pc_period_text;
      TextView tvPcPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPcPeriodText == null) {
        break missingId;
      }

      id = R.id.tx_error_message;
      TextView txErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txErrorMessage == null) {
        break missingId;
      }

      id = R.id.tx_error_message_layout;
      // The lookup is typed as ExpandableLayout. A view with this ID of another type would fail
      // with ClassCastException, not the missing-ID message.
      ExpandableLayout txErrorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (txErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.tx_pc_new_first_label;
      TextView txPcNewFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPcNewFirstLabel == null) {
        break missingId;
      }

      id = R.id.tx_pc_new_second_label;
      TextView txPcNewSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPcNewSecondLabel == null) {
        break missingId;
      }

      id = R.id.tx_pc_old_label;
      TextView txPcOldLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPcOldLabel == null) {
        break missingId;
      }

      id = R.id.tx_pc_period_text;
      TextView txPcPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (txPcPeriodText == null) {
        break missingId;
      }

      id = R.id.tx_pc_top_text;
      TextView txPcTopText = ViewBindings.findChildViewById(rootView, id);
      if (txPcTopText == null) {
        break missingId;
      }

      id = R.id.tx_second_error_message;
      TextView txSecondErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txSecondErrorMessage == null) {
        break missingId;
      }

      id = R.id.tx_second_error_message_layout;
      ExpandableLayout txSecondErrorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (txSecondErrorMessageLayout == null) {
        break missingId;
      }

      id = R.id.v_pc_group;
      // A nested ConstraintLayout, distinct from the root one that getRoot returns.
      ConstraintLayout vPcGroup = ViewBindings.findChildViewById(rootView, id);
      if (vPcGroup == null) {
        break missingId;
      }

      id = R.id.v_pc_period;
      ConstraintLayout vPcPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPcPeriod == null) {
        break missingId;
      }

      id = R.id.v_pc_period_label;
      TextView vPcPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (vPcPeriodLabel == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, btnChangePassword,
          etPcNewFirst, etPcNewSecond, etPcOld, groupOldPass, ivNewFirstShow, ivNewSecondShow,
          ivPeriodArrow, pcScroll, binding_toolbar, tvPcPeriodText, txErrorMessage,
          txErrorMessageLayout, txPcNewFirstLabel, txPcNewSecondLabel, txPcOldLabel,
          txPcPeriodText, txPcTopText, txSecondErrorMessage, txSecondErrorMessageLayout, vPcGroup,
          vPcPeriod, vPcPeriodLabel);
    }
    // Reached only through a break. For a missing v_pc_period, id still holds that ID, and the
    // message ends in <package>:id/v_pc_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
