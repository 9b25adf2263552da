/*
 * Holds direct references to the views of the view_streak_calendar layout: a header container,
 * seven text views with short ids, a month-year label and a NonScrollableRecyclerView of cells,
 * all under a LinearLayout root. The inflate methods build the tree and pass its root to bind,
 * which finds every child by id and stores it in an immutable holder. If any child is absent,
 * binding stops with a NullPointerException naming the first missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;
import com.dradavia.presentation.compound.recyclerview.NonScrollableRecyclerView;

/**
 * The private constructor leaves bind as the only way to create an instance, so all eleven views
 * come from one tree.
 */
public final class ViewStreakCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id of the same name, like the other short-named text views below.
   */
  @NonNull
  public final TextView fri;

  @NonNull
  public final ConstraintLayout llCalendarDaysHeader;

  @NonNull
  public final TextView mon;

  /**
   * Holds the NonScrollableRecyclerView found under the rvStreakCalendarCells id.
   */
  @NonNull
  public final NonScrollableRecyclerView rvStreakCalendarCells;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView tvCalendarMonthYear;

  @NonNull
  public final TextView wed;

  private ViewStreakCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView fri,
      @NonNull ConstraintLayout llCalendarDaysHeader, @NonNull TextView mon,
      @NonNull NonScrollableRecyclerView rvStreakCalendarCells, @NonNull TextView sat,
      @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue,
      @NonNull TextView tvCalendarMonthYear, @NonNull TextView wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.llCalendarDaysHeader = llCalendarDaysHeader;
    this.mon = mon;
    this.rvStreakCalendarCells = rvStreakCalendarCells;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.tvCalendarMonthYear = tvCalendarMonthYear;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreakCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreakCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only provides layout params. Attaching is done
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_streak_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreakCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the error path, with id still
    // set to the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first miss. If mon and wed
      // were both absent, only mon would be reported.
      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.llCalendarDaysHeader;
      ConstraintLayout llCalendarDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarDaysHeader == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.rvStreakCalendarCells;
      NonScrollableRecyclerView rvStreakCalendarCells = ViewBindings.findChildViewById(rootView, id);
      if (rvStreakCalendarCells == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.tvCalendarMonthYear;
      TextView tvCalendarMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonthYear == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten children are found, so a root of
      // another type fails here with ClassCastException.
      return new ViewStreakCalendarBinding((LinearLayout) rootView, fri, llCalendarDaysHeader, mon,
          rvStreakCalendarCells, sat, sun, thu, tue, tvCalendarMonthYear, wed);
    }
    // getResourceName gives the failed id in package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
