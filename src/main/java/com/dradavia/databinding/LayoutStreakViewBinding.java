/*
 * Binds the layout_streak_view layout, rooted at a LinearLayout, to six children: a progress
 * block, two images, a circular progress indicator and two text views. Either inflate overload
 * builds the tree and passes it to bind. bind resolves the six IDs in a fixed order and stops at
 * the first absent one, throwing with its resource name. When all six are present it constructs
 * the binding. Because the constructor is private and reached only on that path, every public
 * field is non-null.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dradavia.R;

public final class LayoutStreakViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStreakProgressBlock;

  @NonNull
  public final ImageView ivStreakCompleted;

  @NonNull
  public final ImageView ivStreakNoConnection;

  /**
   * Typed as the Material CircularProgressIndicator, so the view with this ID must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator pbStreakProgress;

  @NonNull
  public final TextView tvStreakStatusDescription;

  @NonNull
  public final TextView tvStreakStatusTitle;

  private LayoutStreakViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStreakProgressBlock, @NonNull ImageView ivStreakCompleted,
      @NonNull ImageView ivStreakNoConnection,
      @NonNull CircularProgressIndicator pbStreakProgress,
      @NonNull TextView tvStreakStatusDescription, @NonNull TextView tvStreakStatusTitle) {
    this.rootView = rootView;
    this.flStreakProgressBlock = flStreakProgressBlock;
    this.ivStreakCompleted = ivStreakCompleted;
    this.ivStreakNoConnection = ivStreakNoConnection;
    this.pbStreakProgress = pbStreakProgress;
    this.tvStreakStatusDescription = tvStreakStatusDescription;
    this.tvStreakStatusTitle = tvStreakStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStreakViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params to the inflated root but is not attached by the inflater.
   * addView does that afterwards when attachToParent is true, so that case requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutStreakViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_streak_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStreakViewBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups. After a break it holds the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.flStreakProgressBlock;
      FrameLayout flStreakProgressBlock = ViewBindings.findChildViewById(rootView, id);
      if (flStreakProgressBlock == null) {
        break missingId;
      }

      id = R.id.ivStreakCompleted;
      ImageView ivStreakCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivStreakCompleted == null) {
        break missingId;
      }

      id = R.id.ivStreakNoConnection;
      ImageView ivStreakNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivStreakNoConnection == null) {
        break missingId;
      }

      id = R.id.pbStreakProgress;
      // The unchecked generic result is cast on assignment. A view with this ID of another class
      // throws ClassCastException, not the missing-ID exception.
      CircularProgressIndicator pbStreakProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStreakProgress == null) {
        break missingId;
      }

      id = R.id.tvStreakStatusDescription;
      TextView tvStreakStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvStreakStatusTitle;
      TextView tvStreakStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakStatusTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children were found, so a wrong root
      // type fails last.
      return new LayoutStreakViewBinding((LinearLayout) rootView, flStreakProgressBlock,
          ivStreakCompleted, ivStreakNoConnection, pbStreakProgress, tvStreakStatusDescription,
          tvStreakStatusTitle);
    }
    // Only reachable by break. For example, if ivStreakCompleted and tvStreakStatusTitle are both
    // absent, the check order means ivStreakCompleted is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
