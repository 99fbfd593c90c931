/*
 * Shows the camera roll images in a grid and reports taps by position; it keeps no selection of
 * its own and draws each cell's overlay from the model's isSelected flag. The activity replaces
 * items and then sends the matching notify calls itself.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.databinding.ViewHolderImagesBinding
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.CameraRollImageUIModel
import java.io.File

/**
 * The camera roll grid; a selected image shows its overlay. Clicks go to the presenter, which
 * decides whether the selection changes.
 */
class CameraRollAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<CameraRollAdapter.ImageViewHolder>() {

    /**
     * Plain property: assigning it does not notify, so whoever sets it must notify the adapter
     * too.
     */
    var items: List<CameraRollImageUIModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
            ImageViewHolder(ViewHolderImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ImageViewHolder(private val binding: ViewHolderImagesBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or before
                // layout, so such taps are dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
            }
        }

        fun bind(image: CameraRollImageUIModel) {
            binding.imageSelectedOverlay.visibleInvisible(image.isSelected)
            // The thumbnail is loaded from the file path; Glide ties the request to the view, so a
            // recycled holder's earlier load is replaced.
            Glide.with(binding.imageView).loadCrossFade(File(image.path)).into(binding.imageView)
        }
    }
}
