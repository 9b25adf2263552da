/*
 * Gives typed access to the item_cell_not_tracked layout, a FrameLayout root holding the TextView
 * tvNotRecordedCell. inflate creates the tree, optionally attaches it to a parent, and passes the
 * root to bind, which finds the text view by ID and builds the binding.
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

public final class ItemCellNotTrackedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNotRecordedCell;

  private ItemCellNotTrackedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNotRecordedCell) {
    this.rootView = rootView;
    this.tvNotRecordedCell = tvNotRecordedCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCellNotTrackedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCellNotTrackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_cell_not_tracked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCellNotTrackedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The searched ID differs from the layout name: the view must carry R.id.tvNotRecordedCell,
      // and if it is absent the exception names that ID.
      id = R.id.tvNotRecordedCell;
      TextView tvNotRecordedCell = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecordedCell == null) {
        break missingId;
      }

      return new ItemCellNotTrackedBinding((FrameLayout) rootView, tvNotRecordedCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
