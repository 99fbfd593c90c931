/*
 * Backs a list-style widget with available products, using each product's model number as the row
 * text. Assigning items copies them into filteredItems, which every position-based method reads,
 * and then notifies observers. The Filterable contract is met by a filter that leaves that list as
 * it is. The rows shown therefore always match the last assigned items.
 */
package com.galroza.rewardsapp.ui.registerproduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel

class AvailableProductsAdapter(
  private val context: Context,
  private val viewResourceId: Int
) : BaseAdapter(), Filterable {

  private val filteredItems: MutableList<AvailableProductUIModel> = mutableListOf()

  var items: List<AvailableProductUIModel> = emptyList()
    set(value) {
      field = value
      filteredItems.clear()
      filteredItems.addAll(value)

      notifyDataSetChanged()
    }

  private fun createLayout(convertView: View?, parent: ViewGroup): View {
    return if (convertView != null) {
      convertView
    } else {
      LayoutInflater.from(context).inflate(viewResourceId, parent, false)
    }
  }

  override fun getCount(): Int = filteredItems.size

  override fun getFilter(): Filter = DummyFilter()

  /**
   * Returns the model number string, which getView uses as the row text. Callers needing the whole
   * product use getProduct with the same position.
   */
  override fun getItem(position: Int): String = filteredItems[position].modelNumber

  fun getProduct(position: Int): AvailableProductUIModel = filteredItems[position]

  override fun getItemId(position: Int): Long = position.toLong()

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = createLayout(convertView, parent)

    // A layout whose root isn't a TextView is returned without any text set.
    if (view is TextView) {
      view.text = getItem(position)
    }

    return view
  }

  /* Filter that never filters: it always returns the same empty results
   * and publishes nothing, so the shown list stays unchanged */
  private class DummyFilter : Filter() {

    private var emptyResults = Filter.FilterResults()

    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults =
      emptyResults

    override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
      //Filtering disabled
    }
  }
}
