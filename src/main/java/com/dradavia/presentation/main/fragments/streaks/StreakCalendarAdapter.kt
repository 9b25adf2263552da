/*
 * Shows calendar entries in a RecyclerView, with each submitted page placed in front of the
 * entries already held, so older pages pile up at the top of the list. submitList merges every
 * page into one private list and passes a copy to ListAdapter, which diffs by id and by full
 * equality. Any tap on an item calls the single constructor callback, with no position or data.
 */
package com.dradavia.presentation.main.fragments.streaks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.databinding.ItemStreakCalendarBinding
import com.dradavia.presentation.compound.calendar.CalendarData

class StreakCalendarAdapter(
    private val onItemSelected: () -> Unit
) : ListAdapter<CalendarData, StreakCalendarAdapter.StreakCalendarViewHolder>(DIFF_UTIL) {

    /**
     * Holds every page submitted so far and is never cleared, so the adapter's items only grow for
     * its lifetime.
     */
    private val calendarDataList = mutableListOf<CalendarData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StreakCalendarViewHolder {
        val binding = ItemStreakCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakCalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StreakCalendarViewHolder, position: Int) {
        // Reads the holder's own adapter position rather than the passed position to get the item.
        val streakCalendarData = getItem(holder.adapterPosition)
        holder.bind(streakCalendarData)
    }

    // Each submitted page is prepended to the items already shown, skipping items already held
    override fun submitList(list: MutableList<CalendarData>?, commitCallback: Runnable?) {
        // Duplicates are found by equality: with [A, B] held and page [C, A] arriving, A is
        // dropped and the list becomes [C, A, B]; an item with a known id but changed contents is
        // still added.
        calendarDataList.addAll(0, (list ?: emptyList()).filterNot { it in calendarDataList })
        // A fresh copy is passed because ListAdapter ignores a submit of the list instance it
        // already holds, so submitting the mutable list itself would never update the view.
        super.submitList(calendarDataList.toList(), commitCallback)
    }

    inner class StreakCalendarViewHolder(
        private val itemBinding: ItemStreakCalendarBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemView.setOnClickListener {
                onItemSelected()
            }
        }

        fun bind(streakCalendarData: CalendarData) = with(itemBinding) {
            viewStreakCalendar.setData(streakCalendarData)
        }
    }

    companion object {

        /**
         * Same id means the same row; full equality decides whether that row must be rebound.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CalendarData>() {
            override fun areItemsTheSame(oldItem: CalendarData, newItem: CalendarData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CalendarData, newItem: CalendarData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
