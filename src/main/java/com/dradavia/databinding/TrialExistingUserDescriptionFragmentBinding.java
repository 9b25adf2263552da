/*
 * Holds direct references to the views of the trial_existing_user_description_fragment layout. The
 * inflate methods produce the tree and pass its root to bind. bind finds each required child in
 * order, wrapping the two included layouts in their own bindings as soon as each container is
 * found, and stores the results in an immutable holder rooted at a ConstraintLayout. Any absent
 * child stops binding with a NullPointerException naming the first missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

/**
 * The private constructor means bind is the only way to create an instance, so all fields come
 * from one successful lookup pass.
 */
public final class TrialExistingUserDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included failure layout; its inner views are reached through this
   * object, not looked up here.
   */
  @NonNull
  public final ViewSubscriptionFailedBinding layoutFailedView;

  /**
   * A nested binding for the included no-connection layout, built the same way as
   * layoutFailedView.
   */
  @NonNull
  public final ViewSubscriptionDisconnectBinding layoutNoConnection;

  @NonNull
  public final MaterialButton mbStartTrial;

  @NonNull
  public final RecyclerView rvSubscriptionPlan;

  @NonNull
  public final TextView tvOnBoardingStartAppMsg;

  @NonNull
  public final TextView tvOnBoardingStartAppTitle;

  @NonNull
  public final TextView tvVoucherBtn;

  private TrialExistingUserDescriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSubscriptionFailedBinding layoutFailedView,
      @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
      @NonNull MaterialButton mbStartTrial, @NonNull RecyclerView rvSubscriptionPlan,
      @NonNull TextView tvOnBoardingStartAppMsg, @NonNull TextView tvOnBoardingStartAppTitle,
      @NonNull TextView tvVoucherBtn) {
    this.rootView = rootView;
    this.layoutFailedView = layoutFailedView;
    this.layoutNoConnection = layoutNoConnection;
    this.mbStartTrial = mbStartTrial;
    this.rvSubscriptionPlan = rvSubscriptionPlan;
    this.tvOnBoardingStartAppMsg = tvOnBoardingStartAppMsg;
    this.tvOnBoardingStartAppTitle = tvOnBoardingStartAppTitle;
    this.tvVoucherBtn = tvVoucherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialExistingUserDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialExistingUserDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching happens
    // manually, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trial_existing_user_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialExistingUserDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block jumps past the return to the error path, and id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.layoutFailedView;
      View layoutFailedView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws for a missing inner view, none
      // of the later children here are looked up.
      ViewSubscriptionFailedBinding binding_layoutFailedView = ViewSubscriptionFailedBinding.bind(layoutFailedView);

      // Lookups stop at the first miss. If layoutNoConnection and tvVoucherBtn were both absent,
      // the message would name layoutNoConnection only.
      id = R.id.layoutNoConnection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      ViewSubscriptionDisconnectBinding binding_layoutNoConnection = ViewSubscriptionDisconnectBinding.bind(layoutNoConnection);

      id = R.id.mbStartTrial;
      MaterialButton mbStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (mbStartTrial == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionPlan;
      RecyclerView rvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingStartAppMsg;
      TextView tvOnBoardingStartAppMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingStartAppMsg == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingStartAppTitle;
      TextView tvOnBoardingStartAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingStartAppTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherBtn;
      TextView tvVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBtn == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new TrialExistingUserDescriptionFragmentBinding((ConstraintLayout) rootView,
          binding_layoutFailedView, binding_layoutNoConnection, mbStartTrial, rvSubscriptionPlan,
          tvOnBoardingStartAppMsg, tvOnBoardingStartAppTitle, tvVoucherBtn);
    }
    // getResourceName gives the package:id/name form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
