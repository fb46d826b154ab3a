/*
 * Binds the bottom_sheet_dialog_kvkk layout, a ConstraintLayout root with six required children: a
 * LinearLayout, a Button, a CheckBox, an ImageView, a WebView and a ScrollView. inflate creates
 * the tree and passes its root to bind. bind checks the children one by one and builds a binding
 * only once all six are found. Otherwise bind stops at the first gap and throws a
 * NullPointerException naming that id. The public final fields then give callers direct, typed
 * handles to each child.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class BottomSheetDialogKvkkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the resource id's capitalised spelling, LLVisitorList, as its name.
   */
  @NonNull
  public final LinearLayout LLVisitorList;

  @NonNull
  public final Button btnKvkkInformationConfirm;

  /**
   * Both this CheckBox and btnKvkkInformationConfirm are guaranteed non-null once bind returns.
   */
  @NonNull
  public final CheckBox cbKvkkInformation;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final WebView kvkkWebview;

  @NonNull
  public final ScrollView scrollView;

  private BottomSheetDialogKvkkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLVisitorList, @NonNull Button btnKvkkInformationConfirm,
      @NonNull CheckBox cbKvkkInformation, @NonNull ImageView imageView25,
      @NonNull WebView kvkkWebview, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.LLVisitorList = LLVisitorList;
    this.btnKvkkInformationConfirm = btnKvkkInformationConfirm;
    this.cbKvkkInformation = cbKvkkInformation;
    this.imageView25 = imageView25;
    this.kvkkWebview = kvkkWebview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogKvkkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogKvkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root; passing parent still lets its layout
    // params apply.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_kvkk, parent, false);
    // Attaching manually needs a non-null parent; a null parent with true would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogKvkkBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views absent the error names
      // LLVisitorList first.
      id = R.id.LLVisitorList;
      LinearLayout LLVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (LLVisitorList == null) {
        break missingId;
      }

      id = R.id.btn_kvkk_information_confirm;
      Button btnKvkkInformationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnKvkkInformationConfirm == null) {
        break missingId;
      }

      id = R.id.cb_kvkk_information;
      CheckBox cbKvkkInformation = ViewBindings.findChildViewById(rootView, id);
      if (cbKvkkInformation == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.kvkk_webview;
      WebView kvkkWebview = ViewBindings.findChildViewById(rootView, id);
      if (kvkkWebview == null) {
        break missingId;
      }

      // scrollView is the sixth and last lookup, so it is reported only when the other five were
      // found.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type throws
      // ClassCastException instead of returning.
      return new BottomSheetDialogKvkkBinding((ConstraintLayout) rootView, LLVisitorList,
          btnKvkkInformationConfirm, cbKvkkInformation, imageView25, kvkkWebview, scrollView);
    }
    // id holds the lookup that failed; getResourceName expands it to package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
