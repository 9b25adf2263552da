/*
 * Binds the onboarding layout, whose root is a LinearLayout holding a LinearProgressIndicator, a
 * progress TextView and a ViewPager2. Either inflate overload creates the layout and passes its
 * root to bind. bind resolves the three views in that order and throws with the resource name of
 * the first id it cannot find.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradavia.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator piOnBoardingProgress;

  @NonNull
  public final TextView tvOnBoardingProgress;

  @NonNull
  public final ViewPager2 vpOnboardingPager;

  private OnboardingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator piOnBoardingProgress,
      @NonNull TextView tvOnBoardingProgress, @NonNull ViewPager2 vpOnboardingPager) {
    this.rootView = rootView;
    this.piOnBoardingProgress = piOnBoardingProgress;
    this.tvOnBoardingProgress = tvOnBoardingProgress;
    this.vpOnboardingPager = vpOnboardingPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the view that was
    // not found. For example, if piOnBoardingProgress and tvOnBoardingProgress resolve but
    // vpOnboardingPager does not, the message names vpOnboardingPager.
    missingId: {
      id = R.id.piOnBoardingProgress;
      LinearProgressIndicator piOnBoardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (piOnBoardingProgress == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingProgress;
      TextView tvOnBoardingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingProgress == null) {
        break missingId;
      }

      id = R.id.vpOnboardingPager;
      ViewPager2 vpOnboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboardingPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new OnboardingFragmentBinding((LinearLayout) rootView, piOnBoardingProgress,
          tvOnBoardingProgress, vpOnboardingPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
