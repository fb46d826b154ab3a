/*
 * Binds the list_item_rps_question_card layout. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and keeps it in a public final field. The root
 * ConstraintLayout is held privately and returned by getRoot, and layoutRpsQuestionCard refers to
 * that same root object.
 */
package com.zenvano.mobilsube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvano.mobilsube.R;

public final class ListItemRpsQuestionCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRpsOptions;

  @NonNull
  public final CardView cvRpsQuestion;

  @NonNull
  public final ConstraintLayout layoutRpsQuestionCard;

  @NonNull
  public final RecyclerView rvRps;

  @NonNull
  public final TextView tvRpsQuesiton;

  @NonNull
  public final View vRpsQuesiton;

  private ListItemRpsQuestionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRpsOptions, @NonNull CardView cvRpsQuestion,
      @NonNull ConstraintLayout layoutRpsQuestionCard, @NonNull RecyclerView rvRps,
      @NonNull TextView tvRpsQuesiton, @NonNull View vRpsQuesiton) {
    this.rootView = rootView;
    this.cvRpsOptions = cvRpsOptions;
    this.cvRpsQuestion = cvRpsQuestion;
    this.layoutRpsQuestionCard = layoutRpsQuestionCard;
    this.rvRps = rvRps;
    this.tvRpsQuesiton = tvRpsQuesiton;
    this.vRpsQuesiton = vRpsQuesiton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRpsQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRpsQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params here, and addView
    // attaches the root afterwards. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.list_item_rps_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRpsQuestionCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the first missing child; if two
      // are absent, only the earlier one in this order is reported.
      id = R.id.cv_rps_options;
      CardView cvRpsOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvRpsOptions == null) {
        break missingId;
      }

      id = R.id.cv_rps_question;
      CardView cvRpsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvRpsQuestion == null) {
        break missingId;
      }

      // The root is used here with no lookup, so id keeps its previous value; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout layoutRpsQuestionCard = (ConstraintLayout) rootView;

      id = R.id.rv_rps;
      RecyclerView rvRps = ViewBindings.findChildViewById(rootView, id);
      if (rvRps == null) {
        break missingId;
      }

      id = R.id.tv_rps_quesiton;
      TextView tvRpsQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (tvRpsQuesiton == null) {
        break missingId;
      }

      id = R.id.v_rps_quesiton;
      View vRpsQuesiton = ViewBindings.findChildViewById(rootView, id);
      if (vRpsQuesiton == null) {
        break missingId;
      }

      return new ListItemRpsQuestionCardBinding((ConstraintLayout) rootView, cvRpsOptions,
          cvRpsQuestion, layoutRpsQuestionCard, rvRps, tvRpsQuesiton, vRpsQuesiton);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
