/*
 * Wraps the dialog_ubf layout, whose root is a LinearLayout, and exposes its button, checkbox,
 * close image, checkbox row, description text and two project custom views for the mail and tel
 * fields. inflate builds the layout and hands its root to bind, and bind can also be called on a
 * root that is already inflated. bind resolves the seven children in a fixed order and constructs
 * the object only when all of them are found, so the public fields are never null once an instance
 * exists.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText;
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomTextView;

public final class DialogUbfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUbf;

  @NonNull
  public final CheckBox cbUbf;

  @NonNull
  public final CustomEditText etUbfMail;

  @NonNull
  public final CustomTextView etUbfTel;

  @NonNull
  public final ImageView ivDialogUbfClose;

  @NonNull
  public final LinearLayout llUbfCb;

  @NonNull
  public final TextView tvUbfDesc;

  /**
   * Reachable only from bind, which has already null-checked every argument passed here.
   */
  private DialogUbfBinding(@NonNull LinearLayout rootView, @NonNull Button btnUbf,
      @NonNull CheckBox cbUbf, @NonNull CustomEditText etUbfMail, @NonNull CustomTextView etUbfTel,
      @NonNull ImageView ivDialogUbfClose, @NonNull LinearLayout llUbfCb,
      @NonNull TextView tvUbfDesc) {
    this.rootView = rootView;
    this.btnUbf = btnUbf;
    this.cbUbf = cbUbf;
    this.etUbfMail = etUbfMail;
    this.etUbfTel = etUbfTel;
    this.ivDialogUbfClose = ivDialogUbfClose;
    this.llUbfCb = llUbfCb;
    this.tvUbfDesc = tvUbfDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUbfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root by using a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUbfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the parent only supplies layout parameters, and the view is added by
    // hand below when requested. attachToParent set to true needs a non-null parent, since
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.dialog_ubf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUbfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id naming that view, and a complete set returns from
    // inside, so falling out of the block always means a view was missing.
    missingId: {
      id = R.id.btn_ubf;
      Button btnUbf = ViewBindings.findChildViewById(rootView, id);
      if (btnUbf == null) {
        break missingId;
      }

      id = R.id.cb_ubf;
      CheckBox cbUbf = ViewBindings.findChildViewById(rootView, id);
      if (cbUbf == null) {
        break missingId;
      }

      id = R.id.et_ubf_mail;
      // The type comes from the assignment, so a view with this id that is not a CustomEditText
      // fails with ClassCastException rather than reaching the null check.
      CustomEditText etUbfMail = ViewBindings.findChildViewById(rootView, id);
      if (etUbfMail == null) {
        break missingId;
      }

      id = R.id.et_ubf_tel;
      CustomTextView etUbfTel = ViewBindings.findChildViewById(rootView, id);
      if (etUbfTel == null) {
        break missingId;
      }

      id = R.id.iv_dialog_ubf_close;
      ImageView ivDialogUbfClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogUbfClose == null) {
        break missingId;
      }

      id = R.id.ll_ubf_cb;
      LinearLayout llUbfCb = ViewBindings.findChildViewById(rootView, id);
      if (llUbfCb == null) {
        break missingId;
      }

      id = R.id.tv_ubf_desc;
      TextView tvUbfDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUbfDesc == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUbfBinding((LinearLayout) rootView, btnUbf, cbUbf, etUbfMail, etUbfTel,
          ivDialogUbfClose, llUbfCb, tvUbfDesc);
    }
    // Only the first missing view in lookup order is reported: if btn_ubf is found but cb_ubf is
    // not, id holds R.id.cb_ubf and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
