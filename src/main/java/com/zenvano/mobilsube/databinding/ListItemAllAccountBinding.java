/*
 * Wraps one inflated list_item_all_account row and exposes its text view and arrow image as typed
 * fields. The inflate overloads build the view tree and pass it to bind, which can also take a
 * tree inflated elsewhere. Bind finds both required children before constructing anything, so a
 * returned binding always holds non-null references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemAllAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllAccountText;

  @NonNull
  public final ImageView vAllAccountArrow;

  private ListItemAllAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllAccountText, @NonNull ImageView vAllAccountArrow) {
    this.rootView = rootView;
    this.tvAllAccountText = tvAllAccountText;
    this.vAllAccountArrow = vAllAccountArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without the inflater attaching the
    // view; the row is added by hand below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_all_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first failed lookup breaks out with id
    // naming the absent view; a missing arrow, for example, yields a message ending in
    // id/v_all_account_arrow.
    missingId: {
      id = R.id.tv_all_account_text;
      TextView tvAllAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAccountText == null) {
        break missingId;
      }

      id = R.id.v_all_account_arrow;
      ImageView vAllAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (vAllAccountArrow == null) {
        break missingId;
      }

      return new ListItemAllAccountBinding((LinearLayout) rootView, tvAllAccountText,
          vAllAccountArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
