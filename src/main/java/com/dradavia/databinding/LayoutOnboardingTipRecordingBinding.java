/*
 * Binds the layout_onboarding_tip_recording layout, rooted at a LinearLayoutCompat, to its single
 * text view. inflate creates the tree and defers to bind. bind resolves that one ID and throws
 * with its resource name if it is absent.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class LayoutOnboardingTipRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOnBoardingRecordingGotItBtn;

  private LayoutOnboardingTipRecordingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvOnBoardingRecordingGotItBtn) {
    this.rootView = rootView;
    this.tvOnBoardingRecordingGotItBtn = tvOnBoardingRecordingGotItBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingTipRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The view is attached by addView afterwards when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LayoutOnboardingTipRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboarding_tip_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingTipRecordingBinding bind(@NonNull View rootView) {
    // With one lookup, after a break this can only be the text view's ID.
    int id;
    missingId: {
      id = R.id.tvOnBoardingRecordingGotItBtn;
      TextView tvOnBoardingRecordingGotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingRecordingGotItBtn == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here, after the
      // child was found.
      return new LayoutOnboardingTipRecordingBinding((LinearLayoutCompat) rootView,
          tvOnBoardingRecordingGotItBtn);
    }
    // Converts the ID to its resource name for the message; this path runs only when the text view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
