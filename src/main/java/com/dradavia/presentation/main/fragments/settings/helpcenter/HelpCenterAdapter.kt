/*
 * Shows help-center tutorial videos in a RecyclerView and reports which video the user tapped. The
 * adapter diffs each new list with DIFF_UTIL. A holder gets its click listener once, in init, and
 * reports the position at click time. The adapter turns that position into the video's id from
 * currentList and passes the id to onItemClick.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dradavia.databinding.ItemTutorialVideoBinding
import com.dradavia.domain.model.helpcenter.TutorialVideo

class HelpCenterAdapter(
    private val onItemClick: (String) -> Unit
) : ListAdapter<TutorialVideo, HelpCenterAdapter.TutorialViewHolder>(DIFF_UTIL) {

    inner class TutorialViewHolder(
        private val itemBinding: ItemTutorialVideoBinding,
        onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The listener is attached once per holder, not on every bind, so it reads adapterPosition
         * when the click happens. It therefore stays correct after the holder is rebound to
         * another row.
         */
        init {
            itemView.setOnClickListener {
                onItemClick(adapterPosition)
            }
        }

        fun bind(tutorialVideo: TutorialVideo) {
            itemBinding.apply {
                // Coil loads the thumbnails value into the image view, and the three text fields
                // are set directly from the model.
                ivThumbnail.load(tutorialVideo.thumbnails)

                tvTutorialTitle.text = tutorialVideo.title
                tvTutorialDescription.text = tutorialVideo.description
                tvTutorialDuration.text = tutorialVideo.duration
            }
        }
    }

    /**
     * The lambda maps a row position to that row's video id, so onItemClick receives ids, never
     * positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        return TutorialViewHolder(
            ItemTutorialVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { position ->
            onItemClick(currentList[position].id)
        }
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        val item = currentList[holder.adapterPosition]
        holder.bind(item)
    }

    companion object {
        /**
         * Rows are matched by id and compared with equals. For example, an update that keeps a
         * video's id but changes its title counts as the same item with new content, so that row
         * is rebound in place rather than removed and inserted.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<TutorialVideo>() {
            override fun areItemsTheSame(oldItem: TutorialVideo, newItem: TutorialVideo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TutorialVideo,
                newItem: TutorialVideo
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
