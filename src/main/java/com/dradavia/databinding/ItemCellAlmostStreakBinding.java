/*
 * Gives typed access to the item_cell_almost_streak layout, a FrameLayout root holding one
 * TextView, tvAlmostStreakCell. inflate builds the view tree unattached, optionally adds it to a
 * parent, and hands the root to bind, which looks the text view up by ID.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class ItemCellAlmostStreakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAlmostStreakCell;

  private ItemCellAlmostStreakBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAlmostStreakCell) {
    this.rootView = rootView;
    this.tvAlmostStreakCell = tvAlmostStreakCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellAlmostStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellAlmostStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's FrameLayout; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_cell_almost_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellAlmostStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so a failure message always names tvAlmostStreakCell.
      id = R.id.tvAlmostStreakCell;
      TextView tvAlmostStreakCell = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmostStreakCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemCellAlmostStreakBinding((FrameLayout) rootView, tvAlmostStreakCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
