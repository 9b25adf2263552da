/*
 * Wraps the achievement congratulation screen and keeps typed references to its icon, title,
 * description and continue button. Both inflate methods inflate the layout and then pass its root
 * to bind. bind can also be called on a view that already exists. bind looks up each required
 * child by ID and builds the object only when all of them are found, so every public field is
 * non-null once a binding exists.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class AchievementCongratulationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAchievementCongratulationIcon;

  @NonNull
  public final TextView tvAchievementCongratulationDescription;

  @NonNull
  public final TextView tvAchievementCongratulationTitle;

  @NonNull
  public final MaterialButton tvContinueBtn;

  private AchievementCongratulationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAchievementCongratulationIcon,
      @NonNull TextView tvAchievementCongratulationDescription,
      @NonNull TextView tvAchievementCongratulationTitle, @NonNull MaterialButton tvContinueBtn) {
    this.rootView = rootView;
    this.ivAchievementCongratulationIcon = ivAchievementCongratulationIcon;
    this.tvAchievementCongratulationDescription = tvAchievementCongratulationDescription;
    this.tvAchievementCongratulationTitle = tvAchievementCongratulationTitle;
    this.tvContinueBtn = tvContinueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so the parent only supplies layout parameters.
    // Attaching is done by the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.achievement_congratulation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementCongratulationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched. For example, if the description is absent, the title and button are never
    // looked up and the message names the description's resource.
    missingId: {
      id = R.id.ivAchievementCongratulationIcon;
      ImageView ivAchievementCongratulationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementCongratulationIcon == null) {
        break missingId;
      }

      id = R.id.tvAchievementCongratulationDescription;
      TextView tvAchievementCongratulationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementCongratulationDescription == null) {
        break missingId;
      }

      id = R.id.tvAchievementCongratulationTitle;
      TextView tvAchievementCongratulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementCongratulationTitle == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      MaterialButton tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AchievementCongratulationFragmentBinding((ConstraintLayout) rootView,
          ivAchievementCongratulationIcon, tvAchievementCongratulationDescription,
          tvAchievementCongratulationTitle, tvContinueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
