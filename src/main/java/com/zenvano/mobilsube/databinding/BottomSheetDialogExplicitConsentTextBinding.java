/*
 * Wraps the bottom_sheet_dialog_explicit_consent_text layout: a ConstraintLayout root with two
 * Buttons, a WebView and two ImageViews. Construction goes only through inflate or bind, because
 * the constructor is private. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one missing. The resulting fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetDialogExplicitConsentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with btnKvkkExplicitConsentYes; both buttons must exist in the layout or bind fails.
   */
  @NonNull
  public final Button btnKvkkExplicitConsentNo;

  @NonNull
  public final Button btnKvkkExplicitConsentYes;

  @NonNull
  public final WebView explicitConsentWebview;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivCloseInfoBs;

  private BottomSheetDialogExplicitConsentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKvkkExplicitConsentNo, @NonNull Button btnKvkkExplicitConsentYes,
      @NonNull WebView explicitConsentWebview, @NonNull ImageView imageView25,
      @NonNull ImageView ivCloseInfoBs) {
    this.rootView = rootView;
    this.btnKvkkExplicitConsentNo = btnKvkkExplicitConsentNo;
    this.btnKvkkExplicitConsentYes = btnKvkkExplicitConsentYes;
    this.explicitConsentWebview = explicitConsentWebview;
    this.imageView25 = imageView25;
    this.ivCloseInfoBs = ivCloseInfoBs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogExplicitConsentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the caller must add getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogExplicitConsentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent instead of the
    // layout root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_explicit_consent_text, parent, false);
    // attachToParent may be true only with a non-null parent, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogExplicitConsentTextBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for error reporting: the no button is checked first, so its id is named when
      // several views are missing.
      id = R.id.btn_kvkk_explicit_consent_no;
      Button btnKvkkExplicitConsentNo = ViewBindings.findChildViewById(rootView, id);
      if (btnKvkkExplicitConsentNo == null) {
        break missingId;
      }

      id = R.id.btn_kvkk_explicit_consent_yes;
      Button btnKvkkExplicitConsentYes = ViewBindings.findChildViewById(rootView, id);
      if (btnKvkkExplicitConsentYes == null) {
        break missingId;
      }

      id = R.id.explicit_consent_webview;
      WebView explicitConsentWebview = ViewBindings.findChildViewById(rootView, id);
      if (explicitConsentWebview == null) {
        break missingId;
      }

      // The imageView25 id also appears in the kvkk sheet; lookups stay within rootView's tree, so
      // each layout resolves its own copy.
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_close_info_bs;
      ImageView ivCloseInfoBs = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInfoBs == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the root type; another root would throw
      // ClassCastException here.
      return new BottomSheetDialogExplicitConsentTextBinding((ConstraintLayout) rootView,
          btnKvkkExplicitConsentNo, btnKvkkExplicitConsentYes, explicitConsentWebview, imageView25,
          ivCloseInfoBs);
    }
    // Reached only via break; e.g. if explicit_consent_webview is absent, id still holds that id
    // and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
