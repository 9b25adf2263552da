/*
 * Holds typed references to the views of the paywall_fragment layout so callers don't repeat id
 * lookups. Either inflate overload creates the root view and passes it to bind, and bind can also
 * be called directly on a view inflated elsewhere. bind resolves nine required children, wraps two
 * of them in their own nested binding classes and hands everything to the private constructor. An
 * instance is created only when every lookup succeeds, so every public field of a built binding
 * holds a found view or nested binding.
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
import com.dradavia.presentation.compound.scrollview.BottomFadingEdgeScrollView;

public final class PaywallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSubscriptionFailedBinding layoutFailedView;

  @NonNull
  public final ViewSubscriptionDisconnectBinding layoutNoConnection;

  @NonNull
  public final MaterialButton mbPaywallSubscribeNow;

  @NonNull
  public final RecyclerView rvSubscriptionPlan;

  @NonNull
  public final BottomFadingEdgeScrollView svPaywallContainer;

  @NonNull
  public final TextView tvPaywallLogoutBtn;

  @NonNull
  public final TextView tvPaywallNeedMoreTimeToDecide;

  @NonNull
  public final TextView tvPaywallSupport;

  @NonNull
  public final TextView tvVoucherBtn;

  private PaywallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSubscriptionFailedBinding layoutFailedView,
      @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
      @NonNull MaterialButton mbPaywallSubscribeNow, @NonNull RecyclerView rvSubscriptionPlan,
      @NonNull BottomFadingEdgeScrollView svPaywallContainer,
      @NonNull TextView tvPaywallLogoutBtn, @NonNull TextView tvPaywallNeedMoreTimeToDecide,
      @NonNull TextView tvPaywallSupport, @NonNull TextView tvVoucherBtn) {
    this.rootView = rootView;
    this.layoutFailedView = layoutFailedView;
    this.layoutNoConnection = layoutNoConnection;
    this.mbPaywallSubscribeNow = mbPaywallSubscribeNow;
    this.rvSubscriptionPlan = rvSubscriptionPlan;
    this.svPaywallContainer = svPaywallContainer;
    this.tvPaywallLogoutBtn = tvPaywallLogoutBtn;
    this.tvPaywallNeedMoreTimeToDecide = tvPaywallNeedMoreTimeToDecide;
    this.tvPaywallSupport = tvPaywallSupport;
    this.tvVoucherBtn = tvVoucherBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: when LayoutInflater attaches, it returns the parent instead of
    // the new view, and bind needs the inflated root itself. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.paywall_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a caller that passes true must also pass a non-null
      // parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that failed. The String declared later is also named missingId, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.layoutFailedView;
      View layoutFailedView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailedView == null) {
        break missingId;
      }
      // The found view is wrapped only after the null check, so a missing sub-layout is reported
      // by its id like any other view.
      ViewSubscriptionFailedBinding binding_layoutFailedView = ViewSubscriptionFailedBinding.bind(layoutFailedView);

      id = R.id.layoutNoConnection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      ViewSubscriptionDisconnectBinding binding_layoutNoConnection = ViewSubscriptionDisconnectBinding.bind(layoutNoConnection);

      id = R.id.mbPaywallSubscribeNow;
      MaterialButton mbPaywallSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (mbPaywallSubscribeNow == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionPlan;
      RecyclerView rvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.svPaywallContainer;
      BottomFadingEdgeScrollView svPaywallContainer = ViewBindings.findChildViewById(rootView, id);
      if (svPaywallContainer == null) {
        break missingId;
      }

      id = R.id.tvPaywallLogoutBtn;
      TextView tvPaywallLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallLogoutBtn == null) {
        break missingId;
      }

      id = R.id.tvPaywallNeedMoreTimeToDecide;
      TextView tvPaywallNeedMoreTimeToDecide = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallNeedMoreTimeToDecide == null) {
        break missingId;
      }

      id = R.id.tvPaywallSupport;
      TextView tvPaywallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywallSupport == null) {
        break missingId;
      }

      id = R.id.tvVoucherBtn;
      TextView tvVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's top-level
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new PaywallFragmentBinding((ConstraintLayout) rootView, binding_layoutFailedView,
          binding_layoutNoConnection, mbPaywallSubscribeNow, rvSubscriptionPlan,
          svPaywallContainer, tvPaywallLogoutBtn, tvPaywallNeedMoreTimeToDecide, tvPaywallSupport,
          tvVoucherBtn);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message. For
    // example, if tvPaywallSupport and tvVoucherBtn were both absent, the break happens at
    // tvPaywallSupport, so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
