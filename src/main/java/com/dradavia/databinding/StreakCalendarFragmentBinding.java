/*
 * Holds direct references to the views of the streak_calendar_fragment layout, so callers can
 * reach them without repeated id lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind can also wrap a tree inflated elsewhere: it finds each required child by id,
 * wraps the included legend layout in its own binding and creates the holder. If a child is
 * absent, binding stops with a NullPointerException that names the first missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

/**
 * Instances come only from bind through the private constructor, so every field points into one
 * tree.
 */
public final class StreakCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHelpCenterToolbar;

  @NonNull
  public final FrameLayout flStreakCalendarLegendPopup;

  @NonNull
  public final AppCompatImageView ivStreakCalendarBack;

  @NonNull
  public final RecyclerView rvStreaksCalendar;

  @NonNull
  public final TextView tvStreakCalendarLegendGotItBtn;

  @NonNull
  public final TextView tvStreakCalendarTitle;

  /**
   * A nested binding for the included legend layout rather than a raw view, so the legend's
   * children are reached through it.
   */
  @NonNull
  public final ViewStreakCalendarLegendBinding viewStreakLegendBottom;

  private StreakCalendarFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHelpCenterToolbar,
      @NonNull FrameLayout flStreakCalendarLegendPopup,
      @NonNull AppCompatImageView ivStreakCalendarBack, @NonNull RecyclerView rvStreaksCalendar,
      @NonNull TextView tvStreakCalendarLegendGotItBtn, @NonNull TextView tvStreakCalendarTitle,
      @NonNull ViewStreakCalendarLegendBinding viewStreakLegendBottom) {
    this.rootView = rootView;
    this.clHelpCenterToolbar = clHelpCenterToolbar;
    this.flStreakCalendarLegendPopup = flStreakCalendarLegendPopup;
    this.ivStreakCalendarBack = ivStreakCalendarBack;
    this.rvStreaksCalendar = rvStreaksCalendar;
    this.tvStreakCalendarLegendGotItBtn = tvStreakCalendarLegendGotItBtn;
    this.tvStreakCalendarTitle = tvStreakCalendarTitle;
    this.viewStreakLegendBottom = viewStreakLegendBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params. Attaching is
    // done by hand below, and passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.streak_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakCalendarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If ivStreakCalendarBack and
      // rvStreaksCalendar were both absent, only ivStreakCalendarBack would be reported.
      id = R.id.clHelpCenterToolbar;
      ConstraintLayout clHelpCenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clHelpCenterToolbar == null) {
        break missingId;
      }

      id = R.id.flStreakCalendarLegendPopup;
      FrameLayout flStreakCalendarLegendPopup = ViewBindings.findChildViewById(rootView, id);
      if (flStreakCalendarLegendPopup == null) {
        break missingId;
      }

      id = R.id.ivStreakCalendarBack;
      AppCompatImageView ivStreakCalendarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStreakCalendarBack == null) {
        break missingId;
      }

      id = R.id.rvStreaksCalendar;
      RecyclerView rvStreaksCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvStreaksCalendar == null) {
        break missingId;
      }

      id = R.id.tvStreakCalendarLegendGotItBtn;
      TextView tvStreakCalendarLegendGotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCalendarLegendGotItBtn == null) {
        break missingId;
      }

      id = R.id.tvStreakCalendarTitle;
      TextView tvStreakCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCalendarTitle == null) {
        break missingId;
      }

      id = R.id.viewStreakLegendBottom;
      View viewStreakLegendBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewStreakLegendBottom == null) {
        break missingId;
      }
      // The included layout is bound only after its container is found, and this nested bind can
      // throw its own missing-view exception for children inside the legend.
      ViewStreakCalendarLegendBinding binding_viewStreakLegendBottom = ViewStreakCalendarLegendBinding.bind(viewStreakLegendBottom);

      return new StreakCalendarFragmentBinding((FrameLayout) rootView, clHelpCenterToolbar,
          flStreakCalendarLegendPopup, ivStreakCalendarBack, rvStreaksCalendar,
          tvStreakCalendarLegendGotItBtn, tvStreakCalendarTitle, binding_viewStreakLegendBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
