/*
 * Binds the activity_is_login layout, whose root view is itself the WebView. No child lookups are
 * needed, and getRoot and isLoginWebview return that same object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvano.mobilsube.R;

public final class ActivityIsLoginBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView isLoginWebview;

  private ActivityIsLoginBinding(@NonNull WebView rootView, @NonNull WebView isLoginWebview) {
    this.rootView = rootView;
    this.isLoginWebview = isLoginWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_is_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsLoginBinding bind(@NonNull View rootView) {
    // Null is checked explicitly here because no ID lookup runs that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a WebView.
    WebView isLoginWebview = (WebView) rootView;

    return new ActivityIsLoginBinding((WebView) rootView, isLoginWebview);
  }
}
