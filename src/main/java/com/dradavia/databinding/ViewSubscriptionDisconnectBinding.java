/*
 * Wraps the subscription disconnect layout, a LinearLayout root with no child views exposed; the
 * one-argument inflate delegates with no parent, the three-argument one inflates and may attach,
 * and both end in bind.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradavia.R;

public final class ViewSubscriptionDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSubscriptionDisconnectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand afterwards keeps the inflated view
    // itself as the returned root; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_subscription_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionDisconnectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSubscriptionDisconnectBinding((LinearLayout) rootView);
  }
}
