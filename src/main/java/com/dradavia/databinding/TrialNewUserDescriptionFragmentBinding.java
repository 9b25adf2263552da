/*
 * Holds direct references to the views of the trial_new_user_description_fragment layout. The
 * inflate methods build the tree and hand its root to bind. bind finds each required child by id
 * in a fixed order, wraps the included no-connection layout in its own binding, and creates an
 * immutable holder rooted at a ConstraintLayout. The first child it cannot find ends binding with
 * a NullPointerException naming that id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field is a view
 * found in the bound tree.
 */
public final class TrialNewUserDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included no-connection layout, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewSubscriptionDisconnectBinding layoutNoConnection;

  @NonNull
  public final LinearLayoutCompat llTrialDescription;

  @NonNull
  public final MaterialButton mbStartTrial;

  @NonNull
  public final TextView tvOnBoardingStartAppMsg;

  @NonNull
  public final TextView tvOnBoardingStartAppTitle;

  @NonNull
  public final TextView tvSubscriptionPriceMsg;

  @NonNull
  public final TextView tvVoucherBtn;

  private TrialNewUserDescriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
      @NonNull LinearLayoutCompat llTrialDescription, @NonNull MaterialButton mbStartTrial,
      @NonNull TextView tvOnBoardingStartAppMsg, @NonNull TextView tvOnBoardingStartAppTitle,
      @NonNull TextView tvSubscriptionPriceMsg, @NonNull TextView tvVoucherBtn) {
    this.rootView = rootView;
    this.layoutNoConnection = layoutNoConnection;
    this.llTrialDescription = llTrialDescription;
    this.mbStartTrial = mbStartTrial;
    this.tvOnBoardingStartAppMsg = tvOnBoardingStartAppMsg;
    this.tvOnBoardingStartAppTitle = tvOnBoardingStartAppTitle;
    this.tvSubscriptionPriceMsg = tvSubscriptionPriceMsg;
    this.tvVoucherBtn = tvVoucherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialNewUserDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialNewUserDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only provides layout params. Attaching is
    // manual below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trial_new_user_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialNewUserDescriptionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the return and reaches the throw, with id holding
    // the failed lookup.
    missingId: {
      id = R.id.layoutNoConnection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw for its own missing inner views, before
      // llTrialDescription and the rest are looked up.
      ViewSubscriptionDisconnectBinding binding_layoutNoConnection = ViewSubscriptionDisconnectBinding.bind(layoutNoConnection);

      // Lookups stop at the first miss. If llTrialDescription and tvSubscriptionPriceMsg were both
      // absent, only llTrialDescription would be reported.
      id = R.id.llTrialDescription;
      LinearLayoutCompat llTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (llTrialDescription == null) {
        break missingId;
      }

      id = R.id.mbStartTrial;
      MaterialButton mbStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (mbStartTrial == null) {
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

      id = R.id.tvSubscriptionPriceMsg;
      TextView tvSubscriptionPriceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPriceMsg == null) {
        break missingId;
      }

      id = R.id.tvVoucherBtn;
      TextView tvVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBtn == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type fails here with
      // ClassCastException.
      return new TrialNewUserDescriptionFragmentBinding((ConstraintLayout) rootView,
          binding_layoutNoConnection, llTrialDescription, mbStartTrial, tvOnBoardingStartAppMsg,
          tvOnBoardingStartAppTitle, tvSubscriptionPriceMsg, tvVoucherBtn);
    }
    // getResourceName renders the failed id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
