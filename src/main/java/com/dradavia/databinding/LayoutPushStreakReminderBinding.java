/*
 * Binds the layout_push_streak_reminder layout, which has no required children, to its
 * LinearLayout root. Both getRoot and llMainContainer expose that same root. inflate creates the
 * tree, and bind only null-checks and casts it.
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

public final class LayoutPushStreakReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainContainer;

  private LayoutPushStreakReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushStreakReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using parent for layout params only, and adds the view with addView afterwards when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static LayoutPushStreakReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_push_streak_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushStreakReminderBinding bind(@NonNull View rootView) {
    // With no ID lookups, this explicit test is what rejects a null root. The only other failure
    // is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here. Otherwise the same object
    // fills both constructor arguments.
    LinearLayout llMainContainer = (LinearLayout) rootView;

    return new LayoutPushStreakReminderBinding((LinearLayout) rootView, llMainContainer);
  }
}
