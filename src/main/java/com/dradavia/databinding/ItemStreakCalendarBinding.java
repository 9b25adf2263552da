/*
 * Binds the item_streak_calendar layout, whose root is itself a CalendarView, so the one exposed
 * view and the root are the same object.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradavia.R;
import com.dradavia.presentation.compound.calendar.CalendarView;

public final class ItemStreakCalendarBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  /**
   * Refers to the same instance as rootView; bind passes one cast view to both constructor
   * arguments.
   */
  @NonNull
  public final CalendarView viewStreakCalendar;

  private ItemStreakCalendarBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView viewStreakCalendar) {
    this.rootView = rootView;
    this.viewStreakCalendar = viewStreakCalendar;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the CalendarView root, which bind needs for its cast;
    // attaching is a separate addView.
    View root = inflater.inflate(R.layout.item_streak_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakCalendarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made: the root is cast directly, and a root of any other type throws
    // ClassCastException.
    CalendarView viewStreakCalendar = (CalendarView) rootView;

    return new ItemStreakCalendarBinding((CalendarView) rootView, viewStreakCalendar);
  }
}
