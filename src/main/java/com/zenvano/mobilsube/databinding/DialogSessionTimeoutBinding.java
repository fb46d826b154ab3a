/*
 * Wraps the session timeout dialog layout, whose root is a LinearLayout, and holds typed
 * references to its two buttons, progress bar and three text views. An instance comes either from
 * inflate, which builds the layout and then passes its root to bind, or from calling bind on a
 * root that is already inflated. bind looks up the six children by id and builds the object only
 * once all of them are found, so every public field is non-null afterwards.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class DialogSessionTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ProgressBar pbSession;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvSessionTime;

  /**
   * Private, so bind is the only way to get an instance, and its null checks guarantee that each
   * argument is present.
   */
  private DialogSessionTimeoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnLogout, @NonNull ProgressBar pbSession, @NonNull TextView textView56,
      @NonNull TextView textView68, @NonNull TextView tvSessionTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLogout = btnLogout;
    this.pbSession = pbSession;
    this.textView56 = textView56;
    this.textView68 = textView68;
    this.tvSessionTime = tvSessionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root by passing a null parent and false for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the parent supply layout parameters
    // without attaching the view; attaching is then done by hand below. parent must be non-null
    // when attachToParent is true, because it is dereferenced there.
    View root = inflater.inflate(R.layout.dialog_session_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionTimeoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed; success
    // returns from inside it, so the lines after the block run only for a missing view.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.pb_session;
      ProgressBar pbSession = ViewBindings.findChildViewById(rootView, id);
      if (pbSession == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.tv_session_time;
      TextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      return new DialogSessionTimeoutBinding((LinearLayout) rootView, btnContinue, btnLogout,
          pbSession, textView56, textView68, tvSessionTime);
    }
    // For example, if btn_logout is absent, id still holds R.id.btn_logout, and the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
