/*
 * Gives typed access to the item_cell_out_date_of_month layout, a FrameLayout root with one
 * TextView, tvOutDateCell. The view tree flows from inflate to bind, which finds the text view by
 * ID among the root's descendants and wraps both in the binding.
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

public final class ItemCellOutDateOfMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOutDateCell;

  private ItemCellOutDateOfMonthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOutDateCell) {
    this.rootView = rootView;
    this.tvOutDateCell = tvOutDateCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellOutDateOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellOutDateOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout_ attributes resolve
    // against it without attaching; attaching is a separate addView.
    View root = inflater.inflate(R.layout.item_cell_out_date_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellOutDateOfMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOutDateCell;
      TextView tvOutDateCell = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDateCell == null) {
        break missingId;
      }

      // Reached only after the text view is found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ItemCellOutDateOfMonthBinding((FrameLayout) rootView, tvOutDateCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
