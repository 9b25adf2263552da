/*
 * Gives typed access to the item_achievement layout: a LinearLayoutCompat root, two TextViews for
 * a goal and a title, and a nested ViewAchievementProgressBinding for the included progress view.
 * inflate builds the tree and passes its root to bind, which finds each child by ID in order and
 * throws on the first missing one.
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

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAchievementGoal;

  @NonNull
  public final TextView tvAchievementTitle;

  /**
   * Holds a nested binding rather than a raw View; it is created by
   * ViewAchievementProgressBinding.bind on the child found under R.id.viewAchievements.
   */
  @NonNull
  public final ViewAchievementProgressBinding viewAchievements;

  private ItemAchievementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAchievementGoal, @NonNull TextView tvAchievementTitle,
      @NonNull ViewAchievementProgressBinding viewAchievements) {
    this.rootView = rootView;
    this.tvAchievementGoal = tvAchievementGoal;
    this.tvAchievementTitle = tvAchievementTitle;
    this.viewAchievements = viewAchievements;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error below, with id still
    // holding the missing view's ID, for example tvAchievementGoal when both text views are
    // absent.
    missingId: {
      id = R.id.tvAchievementGoal;
      TextView tvAchievementGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementGoal == null) {
        break missingId;
      }

      id = R.id.tvAchievementTitle;
      TextView tvAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTitle == null) {
        break missingId;
      }

      id = R.id.viewAchievements;
      View viewAchievements = ViewBindings.findChildViewById(rootView, id);
      if (viewAchievements == null) {
        break missingId;
      }
      // Runs only once the child view is known to exist, so the nested bind never receives null.
      ViewAchievementProgressBinding binding_viewAchievements = ViewAchievementProgressBinding.bind(viewAchievements);

      return new ItemAchievementBinding((LinearLayoutCompat) rootView, tvAchievementGoal,
          tvAchievementTitle, binding_viewAchievements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
