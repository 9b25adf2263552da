/*
 * Wraps the item_cell_midle_streak layout, a FrameLayout root with no child views bound, so
 * getRoot is the binding's only access point.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradavia.R;

public final class ItemCellMidleStreakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCellMidleStreakBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellMidleStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellMidleStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root and not the
    // parent; attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.item_cell_midle_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellMidleStreakBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if a view other than a FrameLayout is passed; a null root is
    // already rejected with the message rootView.
    return new ItemCellMidleStreakBinding((FrameLayout) rootView);
  }
}
