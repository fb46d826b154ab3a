/*
 * Holds typed references to the views of the activity_contact_us layout, so callers read fields
 * instead of searching the view tree by id. Both inflate overloads load the layout and pass the
 * new root to bind. bind can also be called directly on a view that is already inflated. It looks
 * up every required child and only then calls the private constructor. Every field is final and
 * set once, and the included toolbar is wrapped in its own ToolbarMainBinding rather than stored
 * as a raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUsCall;

  @NonNull
  public final Button btnContactUsMap;

  @NonNull
  public final Button btnSpecialCustomer;

  @NonNull
  public final CardView cvSpecialCustomer;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView235;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView941;

  /**
   * Wraps the included toolbar's views; it is built from the child with id toolbar rather than
   * being that view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * Private, so instances come only from bind, which checks every argument before construction.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUsCall, @NonNull Button btnContactUsMap,
      @NonNull Button btnSpecialCustomer, @NonNull CardView cvSpecialCustomer,
      @NonNull ImageView imageView23, @NonNull ImageView imageView235, @NonNull ImageView imageView24,
      @NonNull TextView textView102, @NonNull TextView textView103, @NonNull TextView textView104,
      @NonNull TextView textView105, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView94, @NonNull TextView textView941,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.btnContactUsCall = btnContactUsCall;
    this.btnContactUsMap = btnContactUsMap;
    this.btnSpecialCustomer = btnSpecialCustomer;
    this.cvSpecialCustomer = cvSpecialCustomer;
    this.imageView23 = imageView23;
    this.imageView235 = imageView235;
    this.imageView24 = imageView24;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView94 = textView94;
    this.textView941 = textView941;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, while a non-null parent still
   * supplies layout params. With attachToParent true, parent must be non-null or the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and breaks out of the labeled block at the first
   * one missing; control reaches the return only if all sixteen lookups succeed. For example, if
   * btn_contact_us_map is absent, id still holds that id at the break and the exception names it,
   * while the call button already found is dropped.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_contact_us_call;
      // findChildViewById returns null when no child carries the id; its result is cast to the
      // declared type, so a view of another class with this id raises ClassCastException instead
      // of reaching the null check.
      Button btnContactUsCall = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUsCall == null) {
        break missingId;
      }

      id = R.id.btn_contact_us_map;
      Button btnContactUsMap = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUsMap == null) {
        break missingId;
      }

      id = R.id.btn_special_customer;
      Button btnSpecialCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialCustomer == null) {
        break missingId;
      }

      id = R.id.cv_special_customer;
      CardView cvSpecialCustomer = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecialCustomer == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView235;
      ImageView imageView235 = ViewBindings.findChildViewById(rootView, id);
      if (imageView235 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView941;
      TextView textView941 = ViewBindings.findChildViewById(rootView, id);
      if (textView941 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates as is, not through the missing-id
      // message below.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; it runs after every lookup,
      // so a missing child is reported before a wrong root type.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, btnContactUsCall,
          btnContactUsMap, btnSpecialCustomer, cvSpecialCustomer, imageView23, imageView235,
          imageView24, textView102, textView103, textView104, textView105, textView106, textView107,
          textView94, textView941, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the last recorded id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
