/*
 * Binds the payment-reminder layout: a ConstraintLayout root holding an enable MaterialButton, a
 * no-thanks TextView, a description TextView and a TextView named tvNotificationImage. inflate
 * creates the layout and, if asked, attaches it to a parent. bind then looks up the four views by
 * id and returns a binding holding all of them, or throws naming the first one missing.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class PaymentReminderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbReminderEnable;

  @NonNull
  public final TextView tvNoThanksBtn;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationImage;

  /**
   * Private, so bind is the only path, and bind passes only non-null views found under the root.
   */
  private PaymentReminderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbReminderEnable, @NonNull TextView tvNoThanksBtn,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationImage) {
    this.rootView = rootView;
    this.mbReminderEnable = mbReminderEnable;
    this.tvNoThanksBtn = tvNoThanksBtn;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationImage = tvNotificationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReminderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout parameters but is not attached here, because attachToRoot
    // is false. addView below does the attaching when attachToParent is true, which therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_reminder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReminderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mbReminderEnable, tvNoThanksBtn, tvNotificationDescription,
    // tvNotificationImage. Each id is stored first, so a break leaves id on the first view not
    // found.
    missingId: {
      id = R.id.mbReminderEnable;
      MaterialButton mbReminderEnable = ViewBindings.findChildViewById(rootView, id);
      if (mbReminderEnable == null) {
        break missingId;
      }

      id = R.id.tvNoThanksBtn;
      TextView tvNoThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanksBtn == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationImage;
      TextView tvNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationImage == null) {
        break missingId;
      }

      return new PaymentReminderFragmentBinding((ConstraintLayout) rootView, mbReminderEnable,
          tvNoThanksBtn, tvNotificationDescription, tvNotificationImage);
    }
    // getResourceName turns the int id into its full resource name for the message; for example,
    // it gives the name of tvNoThanksBtn if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
