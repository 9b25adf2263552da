/*
 * Binds the dialog_service_muted layout's FrameLayout root to its single required view,
 * tvResumeBtn. inflate builds and optionally attaches the tree, then calls bind, which either
 * returns the binding or throws if the view is missing.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

/**
 * tvResumeBtn is never null on an instance, since bind throws before construction when it is
 * absent.
 */
public final class DialogServiceMutedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvResumeBtn;

  private DialogServiceMutedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvResumeBtn) {
    this.rootView = rootView;
    this.tvResumeBtn = tvResumeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceMutedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceMutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root rather than parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_service_muted, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceMutedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, any exception from bind names tvResumeBtn.
    missingId: {
      id = R.id.tvResumeBtn;
      AppCompatTextView tvResumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type.
      return new DialogServiceMutedBinding((FrameLayout) rootView, tvResumeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
