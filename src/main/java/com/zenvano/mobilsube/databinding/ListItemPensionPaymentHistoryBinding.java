/*
 * Binds the list_item_pension_payment_history layout to fourteen final fields covering its text,
 * image, plain View and nested layout children, so callers can fill them without repeated
 * findViewById calls. Inflating goes through bind, which resolves every id below the
 * ConstraintLayout root in a fixed order. The first one missing stops the lookups and becomes a
 * NullPointerException naming it, and only a fully resolved layout yields an instance.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemPensionPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhItemArrow;

  @NonNull
  public final TextView tvPhAmount;

  @NonNull
  public final TextView tvPhAmountFc;

  @NonNull
  public final TextView tvPhItemDateLabel;

  @NonNull
  public final TextView tvPhItemDateText;

  @NonNull
  public final TextView tvPhItemDetail;

  @NonNull
  public final TextView tvPhItemLabel;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final FrameLayout tvPhItemLabelRoot;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final View vFundColorV2;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineFinish;

  /**
   * A nested ConstraintLayout located by id beneath the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout vPhSecond;

  @NonNull
  public final View view21;

  /**
   * Private, so the only way to obtain an instance is bind, which supplies fourteen views already
   * checked for null plus the cast root.
   */
  private ListItemPensionPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhItemArrow, @NonNull TextView tvPhAmount, @NonNull TextView tvPhAmountFc,
      @NonNull TextView tvPhItemDateLabel, @NonNull TextView tvPhItemDateText,
      @NonNull TextView tvPhItemDetail, @NonNull TextView tvPhItemLabel,
      @NonNull FrameLayout tvPhItemLabelRoot, @NonNull TextView txtFinish,
      @NonNull View vFundColorV2, @NonNull View vLine, @NonNull View vLineFinish,
      @NonNull ConstraintLayout vPhSecond, @NonNull View view21) {
    this.rootView = rootView;
    this.ivPhItemArrow = ivPhItemArrow;
    this.tvPhAmount = tvPhAmount;
    this.tvPhAmountFc = tvPhAmountFc;
    this.tvPhItemDateLabel = tvPhItemDateLabel;
    this.tvPhItemDateText = tvPhItemDateText;
    this.tvPhItemDetail = tvPhItemDetail;
    this.tvPhItemLabel = tvPhItemLabel;
    this.tvPhItemLabelRoot = tvPhItemLabelRoot;
    this.txtFinish = txtFinish;
    this.vFundColorV2 = vFundColorV2;
    this.vLine = vLine;
    this.vLineFinish = vLineFinish;
    this.vPhSecond = vPhSecond;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPensionPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPensionPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach because attaching would make it return parent instead
    // of the layout's top view, which bind must receive. Passing parent still sizes the root's
    // layout params for it.
    View root = inflater.inflate(R.layout.list_item_pension_payment_history, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPensionPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside skips the return below and falls to the exception, with id left at
    // the id of the view not found.
    missingId: {
      id = R.id.iv_ph_item_arrow;
      // findChildViewById searches only beneath rootView, not rootView itself, and its generic
      // result is cast to ImageView on assignment.
      ImageView ivPhItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhItemArrow == null) {
        break missingId;
      }

      id = R.id.tv_ph_amount;
      TextView tvPhAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhAmount == null) {
        break missingId;
      }

      id = R.id.tv_ph_amount_fc;
      TextView tvPhAmountFc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhAmountFc == null) {
        break missingId;
      }

      id = R.id.tv_ph_item_date_label;
      TextView tvPhItemDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhItemDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_ph_item_date_text;
      TextView tvPhItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhItemDateText == null) {
        break missingId;
      }

      id = R.id.tv_ph_item_detail;
      TextView tvPhItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_ph_item_label;
      TextView tvPhItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhItemLabel == null) {
        break missingId;
      }

      id = R.id.tv_ph_item_label_root;
      FrameLayout tvPhItemLabelRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvPhItemLabelRoot == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.v_fundColor_v2;
      View vFundColorV2 = ViewBindings.findChildViewById(rootView, id);
      if (vFundColorV2 == null) {
        break missingId;
      }

      // Order matters only for reporting: if tv_ph_amount and v_line were both absent, the lookup
      // of tv_ph_amount fails first and it alone is named.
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

      id = R.id.v_ph_second;
      ConstraintLayout vPhSecond = ViewBindings.findChildViewById(rootView, id);
      if (vPhSecond == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ListItemPensionPaymentHistoryBinding((ConstraintLayout) rootView, ivPhItemArrow,
          tvPhAmount, tvPhAmountFc, tvPhItemDateLabel, tvPhItemDateText, tvPhItemDetail,
          tvPhItemLabel, tvPhItemLabelRoot, txtFinish, vFundColorV2, vLine, vLineFinish, vPhSecond,
          view21);
    }
    // The numeric id becomes a name like "com.zenvano.mobilsube:id/v_line", so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
