/*
 * Holds direct references to the two views of the view_achievement_progress layout, an image and a
 * circular progress indicator under a FrameLayout root. The inflate methods create the tree and
 * pass it to bind, which looks up both children by id. If either child is absent, binding stops
 * with a NullPointerException naming the missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dradavia.R;

/**
 * Only bind can create instances, through the private constructor, so both fields always come from
 * the same tree.
 */
public final class ViewAchievementProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAchievementImage;

  @NonNull
  public final CircularProgressIndicator piAchievementProgress;

  private ViewAchievementProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAchievementImage,
      @NonNull CircularProgressIndicator piAchievementProgress) {
    this.rootView = rootView;
    this.ivAchievementImage = ivAchievementImage;
    this.piAchievementProgress = piAchievementProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAchievementProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAchievementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. A true
    // attachToParent then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.view_achievement_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAchievementProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.ivAchievementImage;
      ImageView ivAchievementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementImage == null) {
        break missingId;
      }

      // Only reached if the image was found. If both children are absent, the message names
      // ivAchievementImage.
      id = R.id.piAchievementProgress;
      CircularProgressIndicator piAchievementProgress = ViewBindings.findChildViewById(rootView, id);
      if (piAchievementProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so another root type
      // throws ClassCastException here.
      return new ViewAchievementProgressBinding((FrameLayout) rootView, ivAchievementImage,
          piAchievementProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
