/*
 * Binds the feedback_fragment layout's ConstraintLayout root to four required views: an edit
 * field, a nested ConstraintLayout, an image view and a send button. inflate creates the tree,
 * attaches it to a parent only on request, and calls bind. bind resolves each view in a fixed
 * order and throws on the first one it cannot find.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

/**
 * Every public field is non-null after construction, since bind only constructs after all four
 * lookups succeed.
 */
public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etFeedbackScreen;

  /**
   * This field's declared type is ConstraintLayout, so the view with this id in the layout must be
   * one.
   */
  @NonNull
  public final ConstraintLayout flFeedbackFragmentToolbarContainer;

  @NonNull
  public final AppCompatImageView ivFeedbackScreenBack;

  @NonNull
  public final MaterialButton mbFeedbackFragmentSend;

  private FeedbackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etFeedbackScreen,
      @NonNull ConstraintLayout flFeedbackFragmentToolbarContainer,
      @NonNull AppCompatImageView ivFeedbackScreenBack,
      @NonNull MaterialButton mbFeedbackFragmentSend) {
    this.rootView = rootView;
    this.etFeedbackScreen = etFeedbackScreen;
    this.flFeedbackFragmentToolbarContainer = flFeedbackFragmentToolbarContainer;
    this.ivFeedbackScreenBack = ivFeedbackScreenBack;
    this.mbFeedbackFragmentSend = mbFeedbackFragmentSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so no parent layout params are used and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind, while parent supplies its
    // layout params.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    // Calls addView directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that, after a break, it identifies the missing view. For
    // example, with ivFeedbackScreenBack and mbFeedbackFragmentSend both absent, the message names
    // ivFeedbackScreenBack.
    missingId: {
      id = R.id.etFeedbackScreen;
      AppCompatEditText etFeedbackScreen = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackScreen == null) {
        break missingId;
      }

      id = R.id.flFeedbackFragmentToolbarContainer;
      // The generic lookup's result is cast to ConstraintLayout on assignment, so a view of
      // another type with this id throws ClassCastException rather than breaking.
      ConstraintLayout flFeedbackFragmentToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeedbackFragmentToolbarContainer == null) {
        break missingId;
      }

      id = R.id.ivFeedbackScreenBack;
      AppCompatImageView ivFeedbackScreenBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackScreenBack == null) {
        break missingId;
      }

      id = R.id.mbFeedbackFragmentSend;
      MaterialButton mbFeedbackFragmentSend = ViewBindings.findChildViewById(rootView, id);
      if (mbFeedbackFragmentSend == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot.
      return new FeedbackFragmentBinding((ConstraintLayout) rootView, etFeedbackScreen,
          flFeedbackFragmentToolbarContainer, ivFeedbackScreenBack, mbFeedbackFragmentSend);
    }
    // This is reached only after a break, with id holding the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
