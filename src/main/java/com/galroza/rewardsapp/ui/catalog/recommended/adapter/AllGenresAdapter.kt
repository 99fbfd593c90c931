package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.galroza.rewardsapp.databinding.SpinnerCheckboxItemBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.catalog.recommended.EventsFragment

import unnamed.GenresItems

/**
 * Genres spinner with a check box per genre. Position 0 is "all genres": ticking it clears the
 * others, ticking any other genre clears it, and with nothing ticked it comes back. Every tick is
 * reported to the fragment.
 */
class AllGenresAdapter(
    context: Context,
    private val items: ArrayList<GenresItems>,
    private val fragment: EventsFragment
) : ArrayAdapter<GenresItems>(context, 0, items) {

    private val inflater = LayoutInflater.from(context)

    /**
     * The closed spinner shows the ticked genres, comma separated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerCheckboxItemBinding.inflate(inflater, parent, false)
        binding.checkLayout.gone()
        binding.layoutGenre.visible()
        // Ignores position, so the closed spinner always shows every ticked title joined with ",
        // ". With "Rock" and "Jazz" ticked it shows "Rock, Jazz".
        binding.txtGenre.text = items.filter { it.isSelected }.joinToString { it.title.orEmpty() }
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerCheckboxItemBinding.inflate(inflater, parent, false)
        binding.layoutGenre.gone()
        binding.checkLayout.visible()
        binding.textTitle.text = items[position].title
        binding.checkbox.isChecked = items[position].isSelected
        binding.checkbox.setOnClickListener {
            select(position)
            // Reports the state after select has run. For position 0 this is always true.
            fragment.genresItemSelected(position, items[position].isSelected)
        }
        return binding.root
    }

    fun select(position: Int) {
        if (position == 0) {
            // Ticking position 0 leaves only it ticked. Tapping it when already ticked never
            // unticks it.
            items.forEachIndexed { i, item -> item.isSelected = i == 0 }
        } else {
            items[position].isSelected = !items[position].isSelected
            // Position 0 is ticked exactly when no other genre is. Unticking the last genre brings
            // it back.
            items[0].isSelected = items.drop(1).none { it.isSelected }
        }
        notifyDataSetChanged()
    }
}
