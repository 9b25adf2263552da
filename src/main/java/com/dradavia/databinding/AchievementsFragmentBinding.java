/*
 * Binds the achievements list screen, whose LinearLayout root holds a back image, a RecyclerView
 * for the list and a text view for the reached count. Both inflate overloads end in bind. bind
 * resolves the three children in declaration order and either returns a fully populated binding or
 * throws, naming the first child it could not find.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class AchievementsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAchievementsBack;

  @NonNull
  public final RecyclerView rvAchievementsList;

  @NonNull
  public final TextView tvReachedAchievementsCount;

  private AchievementsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAchievementsBack, @NonNull RecyclerView rvAchievementsList,
      @NonNull TextView tvReachedAchievementsCount) {
    this.rootView = rootView;
    this.ivAchievementsBack = ivAchievementsBack;
    this.rvAchievementsList = rvAchievementsList;
    this.tvReachedAchievementsCount = tvReachedAchievementsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the real parent with false keeps the parent's layout parameters without
    // attaching. The addView afterwards adds the root at most once.
    View root = inflater.inflate(R.layout.achievements_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw below reports whichever of the three views
    // was missing first.
    missingId: {
      id = R.id.ivAchievementsBack;
      AppCompatImageView ivAchievementsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementsBack == null) {
        break missingId;
      }

      id = R.id.rvAchievementsList;
      RecyclerView rvAchievementsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievementsList == null) {
        break missingId;
      }

      id = R.id.tvReachedAchievementsCount;
      TextView tvReachedAchievementsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedAchievementsCount == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than with the
      // missing-view error.
      return new AchievementsFragmentBinding((LinearLayout) rootView, ivAchievementsBack,
          rvAchievementsList, tvReachedAchievementsCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
