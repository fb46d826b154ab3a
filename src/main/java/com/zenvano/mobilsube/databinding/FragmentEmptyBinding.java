/*
 * Binds the fragment_empty layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot returns that type. The two inflate overloads produce the tree, and
 * bind then resolves seven children by id (a button, an image, two texts, a ConstraintLayout, a
 * CardView and a plain View), storing them in final fields. The first id not found stops the
 * search and is reported in a NullPointerException.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final ImageView ivEmptyHeader;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final CardView layoutGraph;

  /**
   * Held as a plain View, so bind performs no class check on it and any widget type under
   * loading_animation_view is accepted.
   */
  @NonNull
  public final View loadingAnimationView;

  @NonNull
  public final TextView tvEmptyHeader;

  @NonNull
  public final TextView tvEmptyText;

  private FragmentEmptyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnEmpty,
      @NonNull ImageView ivEmptyHeader, @NonNull ConstraintLayout layoutAnim,
      @NonNull CardView layoutGraph, @NonNull View loadingAnimationView,
      @NonNull TextView tvEmptyHeader, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmptyHeader = ivEmptyHeader;
    this.layoutAnim = layoutAnim;
    this.layoutGraph = layoutGraph;
    this.loadingAnimationView = loadingAnimationView;
    this.tvEmptyHeader = tvEmptyHeader;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view detached while still using the parent's
    // layout parameters. The manual addView below runs only for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_header;
      ImageView ivEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHeader == null) {
        break missingId;
      }

      // layoutAnim and layoutGraph are containers found by id like any leaf view; their own
      // children are not bound by this class.
      id = R.id.layout_anim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layout_graph;
      CardView layoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraph == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      View loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_empty_header;
      TextView tvEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHeader == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; a layout whose root is
      // another type makes bind throw ClassCastException even when every child is present.
      return new FragmentEmptyBinding((NestedScrollView) rootView, btnEmpty, ivEmptyHeader,
          layoutAnim, layoutGraph, loadingAnimationView, tvEmptyHeader, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
