/*
 * Binds the fragment_robo_question layout, whose root is a ConstraintLayout, to typed references
 * for its back control, card, five guidelines, progress bar and two recycler views. inflate
 * produces the root and passes it to bind, which looks up the ten children by id in order. The
 * binding is built only when all ten are found. The first absent id is turned into its resource
 * name and thrown in a NullPointerException.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class FragmentRoboQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so listeners can be set on it but any widget-specific API needs a cast.
   */
  @NonNull
  public final View btnRobotTestBack;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline glh1;

  @NonNull
  public final Guideline glh3;

  @NonNull
  public final Guideline glh4;

  @NonNull
  public final Guideline glv1;

  @NonNull
  public final Guideline glv4;

  @NonNull
  public final ProgressBar progressQuestion;

  /**
   * recyclerView_profile and recyclerView_question are distinct ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  /**
   * Private, so instances come only from bind once all ten lookups have returned non-null views.
   */
  private FragmentRoboQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnRobotTestBack, @NonNull CardView cardView, @NonNull Guideline glh1,
      @NonNull Guideline glh3, @NonNull Guideline glh4, @NonNull Guideline glv1,
      @NonNull Guideline glv4, @NonNull ProgressBar progressQuestion,
      @NonNull RecyclerView recyclerViewProfile, @NonNull RecyclerView recyclerViewQuestion) {
    this.rootView = rootView;
    this.btnRobotTestBack = btnRobotTestBack;
    this.cardView = cardView;
    this.glh1 = glh1;
    this.glh3 = glh3;
    this.glh4 = glh4;
    this.glv1 = glv1;
    this.glv4 = glv4;
    this.progressQuestion = progressQuestion;
    this.recyclerViewProfile = recyclerViewProfile;
    this.recyclerViewQuestion = recyclerViewQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoboQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoboQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is manual below, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_robo_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoboQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // id is assigned before each lookup so that a break carries the missing view's id out of the
    // block.
    missingId: {
      id = R.id.btn_robot_test_back;
      View btnRobotTestBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRobotTestBack == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.glh1;
      Guideline glh1 = ViewBindings.findChildViewById(rootView, id);
      if (glh1 == null) {
        break missingId;
      }

      id = R.id.glh3;
      Guideline glh3 = ViewBindings.findChildViewById(rootView, id);
      if (glh3 == null) {
        break missingId;
      }

      id = R.id.glh4;
      Guideline glh4 = ViewBindings.findChildViewById(rootView, id);
      if (glh4 == null) {
        break missingId;
      }

      id = R.id.glv1;
      Guideline glv1 = ViewBindings.findChildViewById(rootView, id);
      if (glv1 == null) {
        break missingId;
      }

      id = R.id.glv4;
      Guideline glv4 = ViewBindings.findChildViewById(rootView, id);
      if (glv4 == null) {
        break missingId;
      }

      id = R.id.progressQuestion;
      ProgressBar progressQuestion = ViewBindings.findChildViewById(rootView, id);
      if (progressQuestion == null) {
        break missingId;
      }

      // For example, if recyclerView_profile is missing, seven lookups have succeeded and id is
      // R.id.recyclerView_profile at the break. recyclerView_question is never searched.
      id = R.id.recyclerView_profile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.recyclerView_question;
      RecyclerView recyclerViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentRoboQuestionBinding((ConstraintLayout) rootView, btnRobotTestBack,
          cardView, glh1, glh3, glh4, glv1, glv4, progressQuestion, recyclerViewProfile,
          recyclerViewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
