/*
 * Binds the activity_profile_credit_card_payment_order layout to twenty typed view references plus
 * its root. inflate turns the layout into a view tree. bind walks the required ids in the order
 * the fields are declared and stops at the first one that is absent; only when all are found does
 * the private constructor store them. The toolbar and the info card content are included layouts
 * exposed as nested binding objects, and the selected card is a ShadowView from the app's own
 * custom views. Callers use getRoot() as the screen content and use the fields to fill in the
 * views or react to them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.ShadowLayout.ShadowView;

public final class ActivityProfileCreditCardPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegularPaymentProfile;

  /**
   * A Guideline only serves as an anchor for constraints inside the root ConstraintLayout and
   * draws nothing; this reference lets code read or move that anchor.
   */
  @NonNull
  public final Guideline glCreditCardProfileOrder;

  @NonNull
  public final ImageView ivCreditCardProfileOrder;

  @NonNull
  public final ImageView ivProfilePaymentDayArrow;

  @NonNull
  public final ImageView ivProfilePaymentProdcutArrow;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding over the view with id payment_order_info_content, built by
   * ItemInfoCardBinding.bind. The card's own children are reached through this object instead of
   * being searched again.
   */
  @NonNull
  public final ItemInfoCardBinding paymentOrderInfoContent;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCreditCardDateProfile;

  @NonNull
  public final TextView tvCreditCardNumberProfileOrder;

  @NonNull
  public final TextView tvCreditCardOrder;

  @NonNull
  public final TextView tvProfilePaymentDay;

  @NonNull
  public final TextView tvProfilePaymentProduct;

  @NonNull
  public final TextView txProfilePaymentDayInfo;

  @NonNull
  public final TextView txProfilePaymentDayLabel;

  @NonNull
  public final TextView txProfilePaymentProductLabel;

  @NonNull
  public final ConstraintLayout vProfilePaymentDay;

  @NonNull
  public final ConstraintLayout vProfilePaymentProduct;

  /**
   * ShadowView is a project view type. Because findChildViewById is generic, the lookup returns it
   * already typed, with no explicit cast.
   */
  @NonNull
  public final ShadowView vSelectedCreditCard;

  /**
   * Receives only references that bind has already checked, so keeping it private means no
   * instance exists with a null field.
   */
  private ActivityProfileCreditCardPaymentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegularPaymentProfile, @NonNull Guideline glCreditCardProfileOrder,
      @NonNull ImageView ivCreditCardProfileOrder, @NonNull ImageView ivProfilePaymentDayArrow,
      @NonNull ImageView ivProfilePaymentProdcutArrow, @NonNull LinearLayout linearLayout7,
      @NonNull NestedScrollView nestedScrollView, @NonNull ItemInfoCardBinding paymentOrderInfoContent,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvCreditCardDateProfile,
      @NonNull TextView tvCreditCardNumberProfileOrder, @NonNull TextView tvCreditCardOrder,
      @NonNull TextView tvProfilePaymentDay, @NonNull TextView tvProfilePaymentProduct,
      @NonNull TextView txProfilePaymentDayInfo, @NonNull TextView txProfilePaymentDayLabel,
      @NonNull TextView txProfilePaymentProductLabel,
      @NonNull ConstraintLayout vProfilePaymentDay,
      @NonNull ConstraintLayout vProfilePaymentProduct,
      @NonNull ShadowView vSelectedCreditCard) {
    this.rootView = rootView;
    this.btnRegularPaymentProfile = btnRegularPaymentProfile;
    this.glCreditCardProfileOrder = glCreditCardProfileOrder;
    this.ivCreditCardProfileOrder = ivCreditCardProfileOrder;
    this.ivProfilePaymentDayArrow = ivProfilePaymentDayArrow;
    this.ivProfilePaymentProdcutArrow = ivProfilePaymentProdcutArrow;
    this.linearLayout7 = linearLayout7;
    this.nestedScrollView = nestedScrollView;
    this.paymentOrderInfoContent = paymentOrderInfoContent;
    this.toolbar = toolbar;
    this.tvCreditCardDateProfile = tvCreditCardDateProfile;
    this.tvCreditCardNumberProfileOrder = tvCreditCardNumberProfileOrder;
    this.tvCreditCardOrder = tvCreditCardOrder;
    this.tvProfilePaymentDay = tvProfilePaymentDay;
    this.tvProfilePaymentProduct = tvProfilePaymentProduct;
    this.txProfilePaymentDayInfo = txProfilePaymentDayInfo;
    this.txProfilePaymentDayLabel = txProfilePaymentDayLabel;
    this.txProfilePaymentProductLabel = txProfilePaymentProductLabel;
    this.vProfilePaymentDay = vProfilePaymentDay;
    this.vProfilePaymentProduct = vProfilePaymentProduct;
    this.vSelectedCreditCard = vSelectedCreditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCreditCardPaymentOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCreditCardPaymentOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view. The add happens on the next lines only when requested, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_credit_card_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCreditCardPaymentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_regular_payment_profile;
      // findChildViewById returns null when no descendant of the root has this id. If a view with
      // the id exists but is not a Button, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      Button btnRegularPaymentProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnRegularPaymentProfile == null) {
        break missingId;
      }

      id = R.id.gl_credit_card_profile_order;
      Guideline glCreditCardProfileOrder = ViewBindings.findChildViewById(rootView, id);
      if (glCreditCardProfileOrder == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_profile_order;
      ImageView ivCreditCardProfileOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardProfileOrder == null) {
        break missingId;
      }

      id = R.id.iv_profile_payment_day_arrow;
      ImageView ivProfilePaymentDayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePaymentDayArrow == null) {
        break missingId;
      }

      id = R.id.iv_profile_payment_prodcut_arrow;
      ImageView ivProfilePaymentProdcutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePaymentProdcutArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payment_order_info_content;
      // Looked up as a plain View because the included layout is handed to
      // ItemInfoCardBinding.bind, which needs only the view and not its concrete type.
      View paymentOrderInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderInfoContent == null) {
        break missingId;
      }
      // Runs right after the null check, so ItemInfoCardBinding.bind never receives null.
      ItemInfoCardBinding binding_paymentOrderInfoContent = ItemInfoCardBinding.bind(paymentOrderInfoContent);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the info card: the included toolbar is wrapped in its own binding once its
      // view is known to exist.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_credit_card_date_profile;
      TextView tvCreditCardDateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardDateProfile == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number_profile_order;
      TextView tvCreditCardNumberProfileOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumberProfileOrder == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_order;
      TextView tvCreditCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardOrder == null) {
        break missingId;
      }

      id = R.id.tv_profile_payment_day;
      TextView tvProfilePaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePaymentDay == null) {
        break missingId;
      }

      id = R.id.tv_profile_payment_product;
      TextView tvProfilePaymentProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePaymentProduct == null) {
        break missingId;
      }

      id = R.id.tx_profile_payment_day_info;
      TextView txProfilePaymentDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txProfilePaymentDayInfo == null) {
        break missingId;
      }

      id = R.id.tx_profile_payment_day_label;
      TextView txProfilePaymentDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (txProfilePaymentDayLabel == null) {
        break missingId;
      }

      id = R.id.tx_profile_payment_product_label;
      TextView txProfilePaymentProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (txProfilePaymentProductLabel == null) {
        break missingId;
      }

      id = R.id.v_profile_payment_day;
      ConstraintLayout vProfilePaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (vProfilePaymentDay == null) {
        break missingId;
      }

      id = R.id.v_profile_payment_product;
      ConstraintLayout vProfilePaymentProduct = ViewBindings.findChildViewById(rootView, id);
      if (vProfilePaymentProduct == null) {
        break missingId;
      }

      id = R.id.v_selected_credit_card;
      // The last of the twenty lookups; getting past it means every required view was found.
      ShadowView vSelectedCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedCreditCard == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout and throws ClassCastException
      // otherwise. The arguments must follow the constructor's parameter order exactly, because
      // many share the type TextView and a swapped pair would still compile.
      return new ActivityProfileCreditCardPaymentOrderBinding((ConstraintLayout) rootView,
          btnRegularPaymentProfile, glCreditCardProfileOrder, ivCreditCardProfileOrder,
          ivProfilePaymentDayArrow, ivProfilePaymentProdcutArrow, linearLayout7, nestedScrollView,
          binding_paymentOrderInfoContent, binding_toolbar, tvCreditCardDateProfile,
          tvCreditCardNumberProfileOrder, tvCreditCardOrder, tvProfilePaymentDay,
          tvProfilePaymentProduct, txProfilePaymentDayInfo, txProfilePaymentDayLabel,
          txProfilePaymentProductLabel, vProfilePaymentDay, vProfilePaymentProduct,
          vSelectedCreditCard);
    }
    // Reached only through a break. For example, if the button and guideline are found but
    // iv_credit_card_profile_order is not, id holds that id, and getResourceName yields its
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with an absent view,
    // matching the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
