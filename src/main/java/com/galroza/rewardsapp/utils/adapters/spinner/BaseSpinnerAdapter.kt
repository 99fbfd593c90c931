/*
 * Holds a nullable item list for spinner adapters, counting zero items while the list is null and
 * using each position as its item ID; subclasses supply the row views.
 */
package com.galroza.rewardsapp.utils.adapters.spinner

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseSpinnerAdapter<T> : BaseAdapter() {
    
    private var items: List<T>? = null
    
    override fun getCount() = items?.size ?: 0

    override fun getItem(position: Int): Any? = items?.get(position)

    override fun getItemId(position: Int) = position.toLong()
    
    abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    
    fun getItems() = items
    
    fun setItems(items: List<T>?) {
        this.items = items
    }
}
