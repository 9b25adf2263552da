/*
 * Binds the layout_push_battery_warning layout to its LinearLayout root and two text views.
 * Inflation goes through inflate, which passes the resulting tree to bind. bind casts the root
 * into llMainContainer, then looks up the message text before the title. If either is missing it
 * throws at once with that ID's resource name.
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

public final class LayoutPushBatteryWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView tvPushBatteryMsg;

  @NonNull
  public final TextView tvPushBatteryTittle;

  private LayoutPushBatteryWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull TextView tvPushBatteryMsg,
      @NonNull TextView tvPushBatteryTittle) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.tvPushBatteryMsg = tvPushBatteryMsg;
    this.tvPushBatteryTittle = tvPushBatteryTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushBatteryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent during inflation, and attaching is a separate addView step. A
   * true attachToParent with a null parent fails there.
   */
  @NonNull
  public static LayoutPushBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_push_battery_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushBatteryWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root throws ClassCastException and
      // id is never read.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.tvPushBatteryMsg;
      TextView tvPushBatteryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBatteryMsg == null) {
        break missingId;
      }

      // Checked only after the message view was found. If both are absent, the message view's ID
      // is the one reported.
      id = R.id.tvPushBatteryTittle;
      TextView tvPushBatteryTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushBatteryTittle == null) {
        break missingId;
      }

      return new LayoutPushBatteryWarningBinding((LinearLayout) rootView, llMainContainer,
          tvPushBatteryMsg, tvPushBatteryTittle);
    }
    // Only reachable via break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
