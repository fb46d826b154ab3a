/*
 * Holds typed references to the views of the list_item_contract_history layout so a caller can
 * fill a row without repeating id lookups. A caller either calls inflate, which builds the tree
 * from the layout resource and passes it to bind, or calls bind on a tree it already has. bind
 * looks up twelve child ids in a fixed order and builds the object only when every one is found.
 * The first id that is absent ends the search and is reported by its resource name in a
 * NullPointerException. All fields are final and set once, so an instance stays tied to one view
 * tree.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemContractHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChItemArrow;

  @NonNull
  public final ImageView ivRoboIcon;

  @NonNull
  public final TextView tvChItemDateLabel;

  @NonNull
  public final TextView tvChItemDateText;

  @NonNull
  public final TextView tvChItemDetail;

  @NonNull
  public final TextView tvChItemLabel;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final ConstraintLayout vChSecond;

  @NonNull
  public final View vFundColorV2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineFinish;

  @NonNull
  public final View view21;

  /**
   * Private, so the only way to get an instance is through bind, which passes a found view for
   * every argument.
   */
  private ListItemContractHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChItemArrow, @NonNull ImageView ivRoboIcon,
      @NonNull TextView tvChItemDateLabel, @NonNull TextView tvChItemDateText,
      @NonNull TextView tvChItemDetail, @NonNull TextView tvChItemLabel,
      @NonNull TextView txtFinish, @NonNull ConstraintLayout vChSecond,
      @NonNull View vFundColorV2, @NonNull View vLine, @NonNull View vLineFinish,
      @NonNull View view21) {
    this.rootView = rootView;
    this.ivChItemArrow = ivChItemArrow;
    this.ivRoboIcon = ivRoboIcon;
    this.tvChItemDateLabel = tvChItemDateLabel;
    this.tvChItemDateText = tvChItemDateText;
    this.tvChItemDetail = tvChItemDetail;
    this.tvChItemLabel = tvChItemLabel;
    this.txtFinish = txtFinish;
    this.vChSecond = vChSecond;
    this.vFundColorV2 = vFundColorV2;
    this.vLine = vLine;
    this.vLineFinish = vLineFinish;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ListItemContractHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * {@code parent}. If {@code attachToParent} is true, the inflated layout will be attached to
   * {@code parent}.
   */
  @NonNull
  public static ListItemContractHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null it still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.list_item_contract_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContractHistoryBinding bind(@NonNull View rootView) {
    // Each step stores the id before looking it up, so when the block is left early, id holds the
    // first view that was not found.
    int id;
    // Breaking out skips the constructor and falls through to the exception below. For example, if
    // iv_ch_item_arrow is found and iv_robo_icon is not, id ends as R.id.iv_robo_icon and the
    // message names that view.
    missingId: {
      id = R.id.iv_ch_item_arrow;
      ImageView ivChItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_robo_icon;
      ImageView ivRoboIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoboIcon == null) {
        break missingId;
      }

      id = R.id.tv_ch_item_date_label;
      TextView tvChItemDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_ch_item_date_text;
      TextView tvChItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemDateText == null) {
        break missingId;
      }

      id = R.id.tv_ch_item_detail;
      TextView tvChItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_ch_item_label;
      TextView tvChItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemLabel == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.v_ch_second;
      ConstraintLayout vChSecond = ViewBindings.findChildViewById(rootView, id);
      if (vChSecond == null) {
        break missingId;
      }

      id = R.id.v_fundColor_v2;
      View vFundColorV2 = ViewBindings.findChildViewById(rootView, id);
      if (vFundColorV2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_lineFinish;
      View vLineFinish = ViewBindings.findChildViewById(rootView, id);
      if (vLineFinish == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ListItemContractHistoryBinding((ConstraintLayout) rootView, ivChItemArrow,
          ivRoboIcon, tvChItemDateLabel, tvChItemDateText, tvChItemDetail, tvChItemLabel,
          txtFinish, vChSecond, vFundColorV2, vLine, vLineFinish, view21);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
