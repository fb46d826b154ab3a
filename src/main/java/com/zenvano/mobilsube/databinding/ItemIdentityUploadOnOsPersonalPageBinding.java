/*
 * Collects references to the sixteen child views of the item_identity_upload_on_os_personal_page
 * layout, rooted in a LinearLayout: two ConstraintLayouts named for back and front, an
 * ExpandableLayout, two LinearLayout info roots, seven TextViews and four ImageViews. The inflate
 * overloads create the views and call bind; bind walks the IDs in field order, quits at the first
 * absent one and otherwise passes every reference to the private constructor. Callers then read
 * the public final fields directly, and getRoot gives the LinearLayout to place in a container.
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
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout;

public final class ItemIdentityUploadOnOsPersonalPageBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; its type matches the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnProfileIdentityUpdateBack;

  @NonNull
  public final ConstraintLayout btnProfileIdentityUpdateFront;

  /**
   * Declared as the project's ExpandableLayout class, so bind requires the view with ID expandable
   * to be of that class or a subclass.
   */
  @NonNull
  public final ExpandableLayout expandable;

  @NonNull
  public final TextView itemIdentityTitle;

  @NonNull
  public final LinearLayout llBackDocumentInfoRoot;

  @NonNull
  public final LinearLayout llFrontDocumentInfoRoot;

  @NonNull
  public final TextView tvProfileIdentityInfoText;

  @NonNull
  public final TextView tvProfileIdentityUpdateBack;

  @NonNull
  public final TextView tvProfileIdentityUpdateFront;

  @NonNull
  public final TextView tvProfileIdentityUpdateLimits;

  @NonNull
  public final TextView txtBackDocumentInfo;

  @NonNull
  public final TextView txtFrontDocumentInfo;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon2;

  @NonNull
  public final ImageView vProfileIdentityUpdateIcon3;

  @NonNull
  public final ImageView vProfileIdentityUpdateIconBack;

  /**
   * Many parameters share a type, such as seven TextViews, so swapping two arguments still
   * compiles; the call in bind must keep the same positional order as this list.
   */
  private ItemIdentityUploadOnOsPersonalPageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnProfileIdentityUpdateBack,
      @NonNull ConstraintLayout btnProfileIdentityUpdateFront,
      @NonNull ExpandableLayout expandable, @NonNull TextView itemIdentityTitle,
      @NonNull LinearLayout llBackDocumentInfoRoot,
      @NonNull LinearLayout llFrontDocumentInfoRoot, @NonNull TextView tvProfileIdentityInfoText,
      @NonNull TextView tvProfileIdentityUpdateBack,
      @NonNull TextView tvProfileIdentityUpdateFront,
      @NonNull TextView tvProfileIdentityUpdateLimits, @NonNull TextView txtBackDocumentInfo,
      @NonNull TextView txtFrontDocumentInfo, @NonNull ImageView vProfileIdentityUpdateIcon,
      @NonNull ImageView vProfileIdentityUpdateIcon2,
      @NonNull ImageView vProfileIdentityUpdateIcon3,
      @NonNull ImageView vProfileIdentityUpdateIconBack) {
    this.rootView = rootView;
    this.btnProfileIdentityUpdateBack = btnProfileIdentityUpdateBack;
    this.btnProfileIdentityUpdateFront = btnProfileIdentityUpdateFront;
    this.expandable = expandable;
    this.itemIdentityTitle = itemIdentityTitle;
    this.llBackDocumentInfoRoot = llBackDocumentInfoRoot;
    this.llFrontDocumentInfoRoot = llFrontDocumentInfoRoot;
    this.tvProfileIdentityInfoText = tvProfileIdentityInfoText;
    this.tvProfileIdentityUpdateBack = tvProfileIdentityUpdateBack;
    this.tvProfileIdentityUpdateFront = tvProfileIdentityUpdateFront;
    this.tvProfileIdentityUpdateLimits = tvProfileIdentityUpdateLimits;
    this.txtBackDocumentInfo = txtBackDocumentInfo;
    this.txtFrontDocumentInfo = txtFrontDocumentInfo;
    this.vProfileIdentityUpdateIcon = vProfileIdentityUpdateIcon;
    this.vProfileIdentityUpdateIcon2 = vProfileIdentityUpdateIcon2;
    this.vProfileIdentityUpdateIcon3 = vProfileIdentityUpdateIcon3;
    this.vProfileIdentityUpdateIconBack = vProfileIdentityUpdateIconBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityUploadOnOsPersonalPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: the root gets no parent and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityUploadOnOsPersonalPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; with
    // true, inflate would return parent instead. addView then attaches it when asked, needing a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_identity_upload_on_os_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityUploadOnOsPersonalPageBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: any null lookup breaks to the code after the block,
    // skipping the constructor call. Since id is reassigned before every lookup, it holds exactly
    // the failing ID at that point; if tv_profile_identity_update_limits is absent, the nine
    // lookups before it succeed and that ID is reported.
    missingId: {
      id = R.id.btn_profile_identity_update_back;
      // findChildViewById is generic, so the declared type decides the check: a view with this ID
      // that is not a ConstraintLayout throws ClassCastException here rather than yielding null.
      ConstraintLayout btnProfileIdentityUpdateBack = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentityUpdateBack == null) {
        break missingId;
      }

      id = R.id.btn_profile_identity_update_front;
      ConstraintLayout btnProfileIdentityUpdateFront = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileIdentityUpdateFront == null) {
        break missingId;
      }

      id = R.id.expandable;
      ExpandableLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.item_identity_title;
      TextView itemIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentityTitle == null) {
        break missingId;
      }

      id = R.id.ll_back_document_info_root;
      LinearLayout llBackDocumentInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBackDocumentInfoRoot == null) {
        break missingId;
      }

      id = R.id.ll_front_document_info_root;
      LinearLayout llFrontDocumentInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFrontDocumentInfoRoot == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_info_text;
      TextView tvProfileIdentityInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityInfoText == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_back;
      TextView tvProfileIdentityUpdateBack = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateBack == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_front;
      TextView tvProfileIdentityUpdateFront = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateFront == null) {
        break missingId;
      }

      id = R.id.tv_profile_identity_update_limits;
      TextView tvProfileIdentityUpdateLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileIdentityUpdateLimits == null) {
        break missingId;
      }

      id = R.id.txt_back_document_info;
      TextView txtBackDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBackDocumentInfo == null) {
        break missingId;
      }

      id = R.id.txt_front_document_info;
      TextView txtFrontDocumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFrontDocumentInfo == null) {
        break missingId;
      }

      // The four ImageView lookups run last, so a layout lacking both an image and an earlier text
      // view reports only the text view.
      id = R.id.v_profile_identity_update_icon;
      ImageView vProfileIdentityUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon2;
      ImageView vProfileIdentityUpdateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon2 == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon3;
      ImageView vProfileIdentityUpdateIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIcon3 == null) {
        break missingId;
      }

      id = R.id.v_profile_identity_update_icon_back;
      ImageView vProfileIdentityUpdateIconBack = ViewBindings.findChildViewById(rootView, id);
      if (vProfileIdentityUpdateIconBack == null) {
        break missingId;
      }

      // The LinearLayout cast needs the bound root to be a LinearLayout, otherwise
      // ClassCastException is thrown; arguments follow the constructor's parameter order.
      return new ItemIdentityUploadOnOsPersonalPageBinding((LinearLayout) rootView,
          btnProfileIdentityUpdateBack, btnProfileIdentityUpdateFront, expandable,
          itemIdentityTitle, llBackDocumentInfoRoot, llFrontDocumentInfoRoot,
          tvProfileIdentityInfoText, tvProfileIdentityUpdateBack, tvProfileIdentityUpdateFront,
          tvProfileIdentityUpdateLimits, txtBackDocumentInfo, txtFrontDocumentInfo,
          vProfileIdentityUpdateIcon, vProfileIdentityUpdateIcon2, vProfileIdentityUpdateIcon3,
          vProfileIdentityUpdateIconBack);
    }
    // getResourceName converts the integer ID into its package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
