/*
 * Binds the list_item_result_text layout: a result TextView, an error block with its own text, and
 * a bottom container, all inside a ConstraintLayout root. Both inflate overloads create the views
 * and call bind, which resolves the four looked-up children in order and throws, naming the first
 * missing id, if any is absent. layListItem is the root itself, not a child found by lookup.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemResultTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout errorBlock;

  @NonNull
  public final TextView errorTextView;

  /**
   * Same object that getRoot returns, so changes through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout layListItem;

  @NonNull
  public final TextView tvResult;

  private ListItemResultTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ConstraintLayout errorBlock,
      @NonNull TextView errorTextView, @NonNull ConstraintLayout layListItem,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.errorBlock = errorBlock;
    this.errorTextView = errorTextView;
    this.layListItem = layListItem;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResultTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_result_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResultTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.error_block;
      ConstraintLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's children, so the root's own view is taken
      // from rootView directly and needs no null check; this step leaves id unchanged.
      ConstraintLayout layListItem = (ConstraintLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ListItemResultTextBinding((ConstraintLayout) rootView, bottomContainer, errorBlock,
          errorTextView, layListItem, tvResult);
    }
    // id still holds the last value assigned, which belongs to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
