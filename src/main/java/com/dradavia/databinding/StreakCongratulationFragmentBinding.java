/*
 * Holds direct references to the views of the streak_congratulation_fragment layout. The inflate
 * methods create the tree and pass its root to bind. bind looks up five required children by id in
 * a fixed order and stores them in an immutable holder whose root is a ConstraintLayout. The first
 * child that cannot be found ends binding with a NullPointerException naming its id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;
import com.dradavia.presentation.compound.calendar.CalendarView;
import com.dradavia.presentation.compound.scrollview.BottomFadingEdgeScrollView;

/**
 * Only bind can create instances, through the private constructor, so every field is a view that
 * was actually found.
 */
public final class StreakCongratulationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomFadingEdgeScrollView svStreakCongratulationContainer;

  @NonNull
  public final MaterialButton tvContinueBtn;

  @NonNull
  public final TextView tvStreakStatusDescription;

  @NonNull
  public final TextView tvStreakStatusTitle;

  @NonNull
  public final CalendarView viewStreakCalendar;

  private StreakCongratulationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomFadingEdgeScrollView svStreakCongratulationContainer,
      @NonNull MaterialButton tvContinueBtn, @NonNull TextView tvStreakStatusDescription,
      @NonNull TextView tvStreakStatusTitle, @NonNull CalendarView viewStreakCalendar) {
    this.rootView = rootView;
    this.svStreakCongratulationContainer = svStreakCongratulationContainer;
    this.tvContinueBtn = tvContinueBtn;
    this.tvStreakStatusDescription = tvStreakStatusDescription;
    this.tvStreakStatusTitle = tvStreakStatusTitle;
    this.viewStreakCalendar = viewStreakCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreakCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only provides layout params, and a true
    // attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.streak_congratulation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreakCongratulationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return and reaches the throw below, with id left at
    // the failed lookup.
    missingId: {
      // Lookups stop at the first miss. If tvContinueBtn and viewStreakCalendar were both absent,
      // only tvContinueBtn would appear in the message.
      id = R.id.svStreakCongratulationContainer;
      BottomFadingEdgeScrollView svStreakCongratulationContainer = ViewBindings.findChildViewById(rootView, id);
      if (svStreakCongratulationContainer == null) {
        break missingId;
      }

      id = R.id.tvContinueBtn;
      MaterialButton tvContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBtn == null) {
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

      id = R.id.viewStreakCalendar;
      CalendarView viewStreakCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewStreakCalendar == null) {
        break missingId;
      }

      // The cast happens only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new StreakCongratulationFragmentBinding((ConstraintLayout) rootView,
          svStreakCongratulationContainer, tvContinueBtn, tvStreakStatusDescription,
          tvStreakStatusTitle, viewStreakCalendar);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
