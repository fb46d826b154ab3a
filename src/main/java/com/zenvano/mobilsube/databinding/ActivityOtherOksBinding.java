/*
 * Binds the activity_other_oks layout: a RecyclerView, a TextView (tvOtherOksEmpty), and a toolbar
 * wrapped in ToolbarMainBinding. The binding only supplies references. Which of the list or the
 * text is visible is decided by its callers. inflate builds the tree and calls bind, which must
 * find all three children or throws, naming the first one absent.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityOtherOksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherOks;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvOtherOksEmpty;

  /**
   * Private, so bind is the only way to obtain an instance. Each field is set once and never
   * changes.
   */
  private ActivityOtherOksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherOks, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvOtherOksEmpty) {
    this.rootView = rootView;
    this.rvOtherOks = rvOtherOks;
    this.toolbar = toolbar;
    this.tvOtherOksEmpty = tvOtherOksEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherOksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherOksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_oks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherOksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // rv_other_oks is checked first. If it and tv_other_oks_empty are both missing, only
    // rv_other_oks appears in the message.
    missingId: {
      id = R.id.rv_other_oks;
      RecyclerView rvOtherOks = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Stores a nested binding for the toolbar. An exception from this call skips the missingId
      // handler.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_other_oks_empty;
      TextView tvOtherOksEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOksEmpty == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityOtherOksBinding((ConstraintLayout) rootView, rvOtherOks, binding_toolbar,
          tvOtherOksEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
