/*
 * Gives typed access to the item_settings_achievement layout: a LinearLayoutCompat root, a title
 * TextView, and a nested ViewAchievementProgressBinding. inflate builds the tree and hands its
 * root to bind, which checks the title first and the progress view second, throwing on the first
 * one missing.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class ItemSettingsAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAchievementTitle;

  /**
   * A nested binding built by ViewAchievementProgressBinding.bind from the child found under
   * R.id.viewAchievements, rather than the raw View.
   */
  @NonNull
  public final ViewAchievementProgressBinding viewAchievements;

  private ItemSettingsAchievementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAchievementTitle,
      @NonNull ViewAchievementProgressBinding viewAchievements) {
    this.rootView = rootView;
    this.tvAchievementTitle = tvAchievementTitle;
    this.viewAchievements = viewAchievements;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_settings_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAchievementTitle;
      TextView tvAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTitle == null) {
        break missingId;
      }

      // If the title was found but this view is not, id already holds R.id.viewAchievements, so
      // the error names it.
      id = R.id.viewAchievements;
      View viewAchievements = ViewBindings.findChildViewById(rootView, id);
      if (viewAchievements == null) {
        break missingId;
      }
      ViewAchievementProgressBinding binding_viewAchievements = ViewAchievementProgressBinding.bind(viewAchievements);

      // The cast to LinearLayoutCompat throws ClassCastException for any other root type.
      return new ItemSettingsAchievementBinding((LinearLayoutCompat) rootView,
          tvAchievementTitle, binding_viewAchievements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
