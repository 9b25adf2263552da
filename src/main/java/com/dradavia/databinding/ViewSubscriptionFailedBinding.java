/*
 * Binds the payment-failed layout, exposing its LinearLayout root twice, as rootView and as
 * llPaymentFailedView, plus the retry TextView. inflate creates the view and hands it to bind,
 * which checks that the required child exists before building the binding.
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

import com.dradavia.R;

public final class ViewSubscriptionFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentFailedView;

  @NonNull
  public final TextView tvRetryBtn;

  private ViewSubscriptionFailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentFailedView, @NonNull TextView tvRetryBtn) {
    this.rootView = rootView;
    this.llPaymentFailedView = llPaymentFailedView;
    this.tvRetryBtn = tvRetryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionFailedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing-child check one shared exit: a break leaves id set to
    // the absent view's ID for the error below.
    missingId: {
      // The root itself serves as llPaymentFailedView, so no lookup is needed for it; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llPaymentFailedView = (LinearLayout) rootView;

      id = R.id.tvRetryBtn;
      TextView tvRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryBtn == null) {
        break missingId;
      }

      return new ViewSubscriptionFailedBinding((LinearLayout) rootView, llPaymentFailedView,
          tvRetryBtn);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view; a
    // layout without tvRetryBtn fails here instead of yielding a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
