/*
 * Supplies the calendar grid's cells. Each model's layout resource doubles as its view type, so
 * the inflated layout follows the model. On bind, only NotStreakType models write text into their
 * view; other cells keep their layout as inflated.
 */
package com.dradavia.presentation.compound.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.presentation.main.fragments.streaks.model.StreakCalendarUIModel

/**
 * This adapter extends RecyclerView.Adapter and provide a way
 * to create and bind calendar cells for the visible part of the calendar "grid"
 */
class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.CalendarCellViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter; CalendarView.setData calls
     * notifyDataSetChanged after it.
     */
    var calendarCells = listOf<StreakCalendarUIModel>()

    inner class CalendarCellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarCellViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout resource ID returned by getItemViewType, so cells with the same
        // layout can reuse holders.
        val view = layoutInflater.inflate(viewType, parent, false)
        return CalendarCellViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return calendarCells[position].layout
    }

    override fun getItemCount(): Int = calendarCells.size

    override fun onBindViewHolder(holder: CalendarCellViewHolder, position: Int) {
        val streakCalendarUIModel = calendarCells[position]
        if (streakCalendarUIModel is StreakCalendarUIModel.NotStreakType) {
            streakCalendarUIModel.updateTextIn(holder.itemView)
        }
    }

}
