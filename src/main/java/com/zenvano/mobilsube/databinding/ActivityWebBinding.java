/*
 * Binds the web screen: inflate creates the tree from activity_web and passes its root to bind.
 * bind finds the included toolbar and the WebView by id and keeps them with the root. The toolbar
 * is looked up and bound before the WebView is searched, so when both are missing the error names
 * the toolbar. getRoot gives back the same root that bind received.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

/**
 * Holds typed references to the views of activity_web. Every field is non-null once bind() returns,
 * because bind() throws as soon as one required view is missing.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final WebView wvGeneral;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainBinding toolbar, @NonNull WebView wvGeneral) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvGeneral = wvGeneral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it is done separately below,
    // so bind always receives the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar's root view in its own binding, so its children are reached through this
      // field rather than looked up here.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.wv_general;
      WebView wvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (wvGeneral == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. rootView must be a ConstraintLayout for the
      // cast.
      return new ActivityWebBinding((ConstraintLayout) rootView, binding_toolbar, wvGeneral);
    }
    // Turns the failed lookup's id into its resource name, so the message names the view instead
    // of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
