/*
 * Binds the recording_fragment layout into sixteen public references plus its private root. bind
 * resolves the root's children one at a time, turns the two onboarding tip views into nested
 * bindings and builds the instance only if every lookup succeeds. The inflate overloads only
 * create the root and delegate to bind. One public field, clRecordingFragmentRootView, is not
 * looked up at all but is the root itself, so it and getRoot always return the same object.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;
import com.dradavia.presentation.compound.streak.StreakView;

public final class RecordingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: both come from the root passed to bind, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clRecordingFragmentRootView;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * secondRecordingView.
   */
  @NonNull
  public final View firstRecordingView;

  @NonNull
  public final FrameLayout flRecordingContainer;

  @NonNull
  public final ImageView ivCriticBatteryLevel;

  @NonNull
  public final ImageView ivStartRecordingBtn;

  @NonNull
  public final ImageView ivStopRecordingBtn;

  /**
   * Nested bindings rather than views: callers reach each tip's inner views through these objects'
   * own fields.
   */
  @NonNull
  public final LayoutOnboardingTipRecordingBinding layoutRecordingOnBoarding;

  @NonNull
  public final LayoutOnboardingTipStreaksBinding layoutStreakOnBoarding;

  @NonNull
  public final LinearLayout llTrialInfo;

  @NonNull
  public final View secondRecordingView;

  @NonNull
  public final TextView tvCoughCounter;

  @NonNull
  public final TextView tvStopTrackingDescription;

  @NonNull
  public final TextView tvTrackingStatus;

  @NonNull
  public final TextView tvTrialDaysLeft;

  @NonNull
  public final TextView tvTrialSeeOptionsBtn;

  /**
   * The app's own StreakView. It is looked up last, so it is reported as missing only when every
   * earlier view was found.
   */
  @NonNull
  public final StreakView viewUserStreak;

  private RecordingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordingFragmentRootView, @NonNull View firstRecordingView,
      @NonNull FrameLayout flRecordingContainer, @NonNull ImageView ivCriticBatteryLevel,
      @NonNull ImageView ivStartRecordingBtn, @NonNull ImageView ivStopRecordingBtn,
      @NonNull LayoutOnboardingTipRecordingBinding layoutRecordingOnBoarding,
      @NonNull LayoutOnboardingTipStreaksBinding layoutStreakOnBoarding,
      @NonNull LinearLayout llTrialInfo, @NonNull View secondRecordingView,
      @NonNull TextView tvCoughCounter, @NonNull TextView tvStopTrackingDescription,
      @NonNull TextView tvTrackingStatus, @NonNull TextView tvTrialDaysLeft,
      @NonNull TextView tvTrialSeeOptionsBtn, @NonNull StreakView viewUserStreak) {
    this.rootView = rootView;
    this.clRecordingFragmentRootView = clRecordingFragmentRootView;
    this.firstRecordingView = firstRecordingView;
    this.flRecordingContainer = flRecordingContainer;
    this.ivCriticBatteryLevel = ivCriticBatteryLevel;
    this.ivStartRecordingBtn = ivStartRecordingBtn;
    this.ivStopRecordingBtn = ivStopRecordingBtn;
    this.layoutRecordingOnBoarding = layoutRecordingOnBoarding;
    this.layoutStreakOnBoarding = layoutStreakOnBoarding;
    this.llTrialInfo = llTrialInfo;
    this.secondRecordingView = secondRecordingView;
    this.tvCoughCounter = tvCoughCounter;
    this.tvStopTrackingDescription = tvStopTrackingDescription;
    this.tvTrackingStatus = tvTrackingStatus;
    this.tvTrialDaysLeft = tvTrialDaysLeft;
    this.tvTrialSeeOptionsBtn = tvTrialSeeOptionsBtn;
    this.viewUserStreak = viewUserStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own ConstraintLayout rather than the
    // parent, and bind depends on that. A parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.recording_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // This field needs no lookup, because the root is cast here once. A root of another type
      // throws ClassCastException before any child is searched.
      ConstraintLayout clRecordingFragmentRootView = (ConstraintLayout) rootView;

      id = R.id.firstRecordingView;
      View firstRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecordingView == null) {
        break missingId;
      }

      id = R.id.flRecordingContainer;
      FrameLayout flRecordingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecordingContainer == null) {
        break missingId;
      }

      id = R.id.ivCriticBatteryLevel;
      ImageView ivCriticBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCriticBatteryLevel == null) {
        break missingId;
      }

      id = R.id.ivStartRecordingBtn;
      ImageView ivStartRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecordingBtn == null) {
        break missingId;
      }

      id = R.id.ivStopRecordingBtn;
      ImageView ivStopRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecordingBtn == null) {
        break missingId;
      }

      // Found as a plain View first, so a missing tip is reported by its id like any other view.
      // Only then is it wrapped by its nested binding's bind, and the streak tip below follows the
      // same two steps.
      id = R.id.layoutRecordingOnBoarding;
      View layoutRecordingOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingOnBoarding == null) {
        break missingId;
      }
      LayoutOnboardingTipRecordingBinding binding_layoutRecordingOnBoarding = LayoutOnboardingTipRecordingBinding.bind(layoutRecordingOnBoarding);

      id = R.id.layoutStreakOnBoarding;
      View layoutStreakOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreakOnBoarding == null) {
        break missingId;
      }
      LayoutOnboardingTipStreaksBinding binding_layoutStreakOnBoarding = LayoutOnboardingTipStreaksBinding.bind(layoutStreakOnBoarding);

      id = R.id.llTrialInfo;
      LinearLayout llTrialInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrialInfo == null) {
        break missingId;
      }

      id = R.id.secondRecordingView;
      View secondRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecordingView == null) {
        break missingId;
      }

      id = R.id.tvCoughCounter;
      TextView tvCoughCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCoughCounter == null) {
        break missingId;
      }

      id = R.id.tvStopTrackingDescription;
      TextView tvStopTrackingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTrackingDescription == null) {
        break missingId;
      }

      id = R.id.tvTrackingStatus;
      TextView tvTrackingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingStatus == null) {
        break missingId;
      }

      id = R.id.tvTrialDaysLeft;
      TextView tvTrialDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvTrialSeeOptionsBtn;
      TextView tvTrialSeeOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialSeeOptionsBtn == null) {
        break missingId;
      }

      id = R.id.viewUserStreak;
      StreakView viewUserStreak = ViewBindings.findChildViewById(rootView, id);
      if (viewUserStreak == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as clRecordingFragmentRootView. All
      // fifteen child lookups must have succeeded to get here.
      return new RecordingFragmentBinding((ConstraintLayout) rootView, clRecordingFragmentRootView,
          firstRecordingView, flRecordingContainer, ivCriticBatteryLevel, ivStartRecordingBtn,
          ivStopRecordingBtn, binding_layoutRecordingOnBoarding, binding_layoutStreakOnBoarding,
          llTrialInfo, secondRecordingView, tvCoughCounter, tvStopTrackingDescription,
          tvTrackingStatus, tvTrialDaysLeft, tvTrialSeeOptionsBtn, viewUserStreak);
    }
    // id holds the last value assigned, so the message names the first view found missing. For
    // example, if llTrialInfo and viewUserStreak are both absent, the break happens at llTrialInfo
    // and only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
