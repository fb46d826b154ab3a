/*
 * Binds the fragment_risk_question layout, whose root is a ConstraintLayout, to typed references
 * for its buttons, bubble views, guidelines, progress bar, question list and text view. bind
 * resolves the twenty children by id in a fixed order and stops at the first missing one, throwing
 * a NullPointerException that names it. Only a complete set reaches the private constructor.
 * roboConatainer is handled differently: once its view is found it is passed to
 * LayoutRobotBinding.bind, and the field keeps that nested binding instead of the view.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentRiskQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBubbleBack;

  @NonNull
  public final Button btnBubbleNext;

  /**
   * Declared as plain View rather than Button, so click listeners work but Button-specific API
   * needs a cast.
   */
  @NonNull
  public final View btnRiskBack;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView bubbleShadow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View chattriangle;

  @NonNull
  public final Guideline glh1;

  @NonNull
  public final Guideline glh3;

  @NonNull
  public final Guideline glh4;

  @NonNull
  public final Guideline glhEnd;

  @NonNull
  public final Guideline glhRoboTopNew;

  @NonNull
  public final Guideline glv1;

  @NonNull
  public final Guideline glv4;

  @NonNull
  public final Guideline guidelineRobo;

  @NonNull
  public final ProgressBar progressRiskQuestion;

  @NonNull
  public final RecyclerView recyclerViewRiskQuestion;

  @NonNull
  public final ImageView roboBottom;

  /**
   * Holds the nested binding that bind builds from the view found under R.id.roboConatainer, not
   * that view itself.
   */
  @NonNull
  public final LayoutRobotBinding roboConatainer;

  @NonNull
  public final TextView tVBubble;

  /**
   * Private, so instances come only through bind, after every lookup and the nested bind have
   * succeeded.
   */
  private FragmentRiskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBubbleBack, @NonNull Button btnBubbleNext, @NonNull View btnRiskBack,
      @NonNull LinearLayout bubble, @NonNull ImageView bubbleShadow, @NonNull CardView cardView,
      @NonNull View chattriangle, @NonNull Guideline glh1, @NonNull Guideline glh3,
      @NonNull Guideline glh4, @NonNull Guideline glhEnd, @NonNull Guideline glhRoboTopNew,
      @NonNull Guideline glv1, @NonNull Guideline glv4, @NonNull Guideline guidelineRobo,
      @NonNull ProgressBar progressRiskQuestion, @NonNull RecyclerView recyclerViewRiskQuestion,
      @NonNull ImageView roboBottom, @NonNull LayoutRobotBinding roboConatainer,
      @NonNull TextView tVBubble) {
    this.rootView = rootView;
    this.btnBubbleBack = btnBubbleBack;
    this.btnBubbleNext = btnBubbleNext;
    this.btnRiskBack = btnRiskBack;
    this.bubble = bubble;
    this.bubbleShadow = bubbleShadow;
    this.cardView = cardView;
    this.chattriangle = chattriangle;
    this.glh1 = glh1;
    this.glh3 = glh3;
    this.glh4 = glh4;
    this.glhEnd = glhEnd;
    this.glhRoboTopNew = glhRoboTopNew;
    this.glv1 = glv1;
    this.glv4 = glv4;
    this.guidelineRobo = guidelineRobo;
    this.progressRiskQuestion = progressRiskQuestion;
    this.recyclerViewRiskQuestion = recyclerViewRiskQuestion;
    this.roboBottom = roboBottom;
    this.roboConatainer = roboConatainer;
    this.tVBubble = tVBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done on the next
    // lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order with id set first, so a break leaves the id of the first missing
    // view for the message after the block.
    missingId: {
      id = R.id.btn_bubble_back;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // A view of a different class under this id throws ClassCastException on assignment instead.
      Button btnBubbleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBubbleBack == null) {
        break missingId;
      }

      id = R.id.btn_bubble_next;
      Button btnBubbleNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBubbleNext == null) {
        break missingId;
      }

      id = R.id.btn_risk_back;
      View btnRiskBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskBack == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubbleShadow;
      ImageView bubbleShadow = ViewBindings.findChildViewById(rootView, id);
      if (bubbleShadow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chattriangle;
      View chattriangle = ViewBindings.findChildViewById(rootView, id);
      if (chattriangle == null) {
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

      id = R.id.glhEnd;
      Guideline glhEnd = ViewBindings.findChildViewById(rootView, id);
      if (glhEnd == null) {
        break missingId;
      }

      id = R.id.glhRoboTopNew;
      Guideline glhRoboTopNew = ViewBindings.findChildViewById(rootView, id);
      if (glhRoboTopNew == null) {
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

      id = R.id.guidelineRobo;
      Guideline guidelineRobo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRobo == null) {
        break missingId;
      }

      id = R.id.progressRiskQuestion;
      ProgressBar progressRiskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (progressRiskQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView_risk_question;
      RecyclerView recyclerViewRiskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRiskQuestion == null) {
        break missingId;
      }

      id = R.id.roboBottom;
      ImageView roboBottom = ViewBindings.findChildViewById(rootView, id);
      if (roboBottom == null) {
        break missingId;
      }

      id = R.id.roboConatainer;
      // Looked up as a plain View because it is only handed to LayoutRobotBinding.bind below,
      // never stored directly.
      View roboConatainer = ViewBindings.findChildViewById(rootView, id);
      if (roboConatainer == null) {
        break missingId;
      }
      // An exception thrown from this nested bind propagates straight out of this method and skips
      // the missing-id message. It also happens before tV_bubble is checked.
      LayoutRobotBinding binding_roboConatainer = LayoutRobotBinding.bind(roboConatainer);

      // For example, if only tV_bubble is missing, all nineteen earlier lookups and the nested
      // bind still run before the break, and the message ends in <package>:id/tV_bubble.
      id = R.id.tV_bubble;
      TextView tVBubble = ViewBindings.findChildViewById(rootView, id);
      if (tVBubble == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The nested binding is passed in place of the
      // raw roboConatainer view.
      return new FragmentRiskQuestionBinding((ConstraintLayout) rootView, btnBubbleBack,
          btnBubbleNext, btnRiskBack, bubble, bubbleShadow, cardView, chattriangle, glh1, glh3, glh4,
          glhEnd, glhRoboTopNew, glv1, glv4, guidelineRobo, progressRiskQuestion,
          recyclerViewRiskQuestion, roboBottom, binding_roboConatainer, tVBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
