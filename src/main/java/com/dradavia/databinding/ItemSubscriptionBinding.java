/*
 * Wraps the item_subscription layout so callers get its root and five child views as typed final
 * fields instead of looking each one up by ID. Either inflate method builds the view tree and
 * passes it to bind. bind searches for each required child in a fixed order and stops at the first
 * one that is absent, throwing with its resource name. If all are found it returns a single
 * binding holding them. The root is also exposed as clPremiumMainBlock, so that field and getRoot
 * return the same ConstraintLayout.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child with this ID.
   */
  @NonNull
  public final ConstraintLayout clPremiumMainBlock;

  @NonNull
  public final ImageView ivSelectedSubscription;

  @NonNull
  public final TextView tvSubscriptionBestOffer;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvSubscriptionSaving;

  @NonNull
  public final TextView tvSubscriptionperiodPlan;

  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPremiumMainBlock, @NonNull ImageView ivSelectedSubscription,
      @NonNull TextView tvSubscriptionBestOffer, @NonNull TextView tvSubscriptionPrice,
      @NonNull TextView tvSubscriptionSaving, @NonNull TextView tvSubscriptionperiodPlan) {
    this.rootView = rootView;
    this.clPremiumMainBlock = clPremiumMainBlock;
    this.ivSelectedSubscription = ivSelectedSubscription;
    this.tvSubscriptionBestOffer = tvSubscriptionBestOffer;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionSaving = tvSubscriptionSaving;
    this.tvSubscriptionperiodPlan = tvSubscriptionperiodPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root takes its layout params from it, but it never attaches
   * the view itself. When attachToParent is true the view is added afterwards with addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any ID
      // lookup and without the missing-ID message.
      ConstraintLayout clPremiumMainBlock = (ConstraintLayout) rootView;

      id = R.id.ivSelectedSubscription;
      ImageView ivSelectedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_best_offer;
      TextView tvSubscriptionBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionBestOffer == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSaving;
      TextView tvSubscriptionSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSaving == null) {
        break missingId;
      }

      id = R.id.tv_subscriptionperiod_plan;
      TextView tvSubscriptionperiodPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionperiodPlan == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((ConstraintLayout) rootView, clPremiumMainBlock,
          ivSelectedSubscription, tvSubscriptionBestOffer, tvSubscriptionPrice,
          tvSubscriptionSaving, tvSubscriptionperiodPlan);
    }
    // Reached only through a break. Checks run in field order, so if both ivSelectedSubscription
    // and tvSubscriptionPrice are absent, only ivSelectedSubscription's resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
