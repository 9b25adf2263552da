/*
 * Binds the layout_onboarding_tip_streaks layout to its LinearLayoutCompat root and one text view.
 * The inflate overloads inflate and then call bind. bind casts the root, searches for the single
 * required child, and either returns the binding or throws with the missing ID's name.
 * llStreakOnBoardingContent and getRoot refer to the same view.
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

public final class LayoutOnboardingTipStreaksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not found by ID: bind stores the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat llStreakOnBoardingContent;

  @NonNull
  public final TextView tvOnBoardingStreakGotItBtn;

  private LayoutOnboardingTipStreaksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llStreakOnBoardingContent,
      @NonNull TextView tvOnBoardingStreakGotItBtn) {
    this.rootView = rootView;
    this.llStreakOnBoardingContent = llStreakOnBoardingContent;
    this.tvOnBoardingStreakGotItBtn = tvOnBoardingStreakGotItBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingTipStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but no attaching. If attachToParent is true the view is
   * added through addView, which needs parent to be non-null.
   */
  @NonNull
  public static LayoutOnboardingTipStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboarding_tip_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingTipStreaksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is ever set. A root of the wrong type therefore throws ClassCastException,
      // not the missing-ID exception.
      LinearLayoutCompat llStreakOnBoardingContent = (LinearLayoutCompat) rootView;

      id = R.id.tvOnBoardingStreakGotItBtn;
      TextView tvOnBoardingStreakGotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingStreakGotItBtn == null) {
        break missingId;
      }

      return new LayoutOnboardingTipStreaksBinding((LinearLayoutCompat) rootView,
          llStreakOnBoardingContent, tvOnBoardingStreakGotItBtn);
    }
    // Reached only when the text view lookup returned null; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
