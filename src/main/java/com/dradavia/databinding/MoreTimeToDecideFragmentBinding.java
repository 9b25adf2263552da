/*
 * Gives typed access to the views of a subscription-offer screen. These are a scroll container, an
 * info block, a closing block with a close icon, a plan RecyclerView, a start-trial button and a
 * title, plus two included sub-layouts for a failed state and a no-connection state. inflate
 * builds the layout and passes its root to bind, which resolves each id in order. For the two
 * included layouts, bind finds their root view and wraps it in that layout's own binding, so
 * callers reach those children through layoutFailedView and layoutNoConnection. Any missing id
 * ends in an exception naming it.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class MoreTimeToDecideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clInfoBlock;

  @NonNull
  public final FrameLayout flClosingBlock;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  /**
   * Nested binding for the included failed-state layout, built by
   * ViewSubscriptionFailedBinding.bind from the view whose id is layoutFailedView.
   */
  @NonNull
  public final ViewSubscriptionFailedBinding layoutFailedView;

  /**
   * Nested binding for the included no-connection layout, built by
   * ViewSubscriptionDisconnectBinding.bind from the view whose id is layoutNoConnection.
   */
  @NonNull
  public final ViewSubscriptionDisconnectBinding layoutNoConnection;

  @NonNull
  public final MaterialButton mbStartTrial;

  @NonNull
  public final RecyclerView rvSubscriptionPlan;

  @NonNull
  public final NestedScrollView svMoreTimeToDecideContainer;

  @NonNull
  public final TextView tvTitle;

  private MoreTimeToDecideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clInfoBlock, @NonNull FrameLayout flClosingBlock,
      @NonNull AppCompatImageView ivCloseBtn,
      @NonNull ViewSubscriptionFailedBinding layoutFailedView,
      @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
      @NonNull MaterialButton mbStartTrial, @NonNull RecyclerView rvSubscriptionPlan,
      @NonNull NestedScrollView svMoreTimeToDecideContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfoBlock = clInfoBlock;
    this.flClosingBlock = flClosingBlock;
    this.ivCloseBtn = ivCloseBtn;
    this.layoutFailedView = layoutFailedView;
    this.layoutNoConnection = layoutNoConnection;
    this.mbStartTrial = mbStartTrial;
    this.rvSubscriptionPlan = rvSubscriptionPlan;
    this.svMoreTimeToDecideContainer = svMoreTimeToDecideContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTimeToDecideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTimeToDecideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.more_time_to_decide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTimeToDecideFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clInfoBlock;
      LinearLayout clInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (clInfoBlock == null) {
        break missingId;
      }

      id = R.id.flClosingBlock;
      FrameLayout flClosingBlock = ViewBindings.findChildViewById(rootView, id);
      if (flClosingBlock == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      AppCompatImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, since only its id is known at this
      // level. It is null-checked like every other view before its own binding is built from it.
      id = R.id.layoutFailedView;
      View layoutFailedView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedView == null) {
        break missingId;
      }
      // This is built before the remaining views are looked up, so the nested bind runs even if a
      // later id such as mbStartTrial turns out to be missing.
      ViewSubscriptionFailedBinding binding_layoutFailedView = ViewSubscriptionFailedBinding.bind(layoutFailedView);

      id = R.id.layoutNoConnection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      // Same pattern for the no-connection layout: its root is found by id, the lookup stops if it
      // is absent, and the root is then wrapped in ViewSubscriptionDisconnectBinding.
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

      id = R.id.svMoreTimeToDecideContainer;
      NestedScrollView svMoreTimeToDecideContainer = ViewBindings.findChildViewById(rootView, id);
      if (svMoreTimeToDecideContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MoreTimeToDecideFragmentBinding((ConstraintLayout) rootView, clInfoBlock,
          flClosingBlock, ivCloseBtn, binding_layoutFailedView, binding_layoutNoConnection,
          mbStartTrial, rvSubscriptionPlan, svMoreTimeToDecideContainer, tvTitle);
    }
    // For example, if every view up to rvSubscriptionPlan is found but svMoreTimeToDecideContainer
    // is not, id holds R.id.svMoreTimeToDecideContainer here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
