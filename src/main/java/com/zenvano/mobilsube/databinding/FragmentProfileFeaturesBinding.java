/*
 * Gives typed access to the eleven child views of the fragment_profile_features layout under a
 * ConstraintLayout root. These are two plain views, a CardView, two Guidelines, three ImageViews,
 * a RecyclerView and two TextViews. Both inflate overloads build the tree and pass its root to
 * bind. bind searches for each id in declaration order and throws, naming the id, at the first one
 * that is absent. When every id is present, the private constructor stores them all in final
 * fields, so a binding is either complete or never created.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentProfileFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers needing a subclass method must cast.
   */
  @NonNull
  public final View buttonBack;

  @NonNull
  public final View buttonRefresh;

  /**
   * An AndroidX CardView. Corner and elevation settings come from the layout, not from this class.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are ConstraintLayout helpers held here only as references. bind still requires both
   * to exist, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivProFeatureAvatar;

  /**
   * The features list. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewFeatures;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvFeatureName;

  /**
   * Private, and called only from bind after every lookup has returned non-null.
   */
  private FragmentProfileFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonBack, @NonNull View buttonRefresh, @NonNull CardView cardView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView imageView4,
      @NonNull ImageView imageView9, @NonNull ImageView ivProFeatureAvatar,
      @NonNull RecyclerView recyclerViewFeatures, @NonNull TextView textView23,
      @NonNull TextView tvFeatureName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonRefresh = buttonRefresh;
    this.cardView = cardView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.ivProFeatureAvatar = ivProFeatureAvatar;
    this.recyclerViewFeatures = recyclerViewFeatures;
    this.textView23 = textView23;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached tree whose root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns this layout's root and bind works on the
    // right tree. When attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFeaturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the return straight to the error path, with id
    // still holding the failing value.
    missingId: {
      id = R.id.buttonBack;
      // Searches the root's descendants for the id, and returns null when none has it.
      View buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonRefresh;
      View buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A view of a class incompatible with CardView under this id would make this assignment
      // throw ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_pro_feature_avatar;
      ImageView ivProFeatureAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProFeatureAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView_features;
      RecyclerView recyclerViewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatures == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_feature_name;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      // Reached only once all eleven lookups return non-null. The root cast throws
      // ClassCastException for a non-ConstraintLayout view.
      return new FragmentProfileFeaturesBinding((ConstraintLayout) rootView, buttonBack,
          buttonRefresh, cardView, guideline10, guideline11, imageView4, imageView9,
          ivProFeatureAvatar, recyclerViewFeatures, textView23, tvFeatureName);
    }
    // The resource name gives the exception a readable id, such as one ending in
    // id/tv_feature_name, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
