/*
 * Stops registered parent containers from taking over gestures that start in this list. Each down
 * or move event is seen both at the item-touch intercept stage and in onTouchEvent. Every view
 * passed to addInterceptor is then asked not to intercept.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.utils.listeners.SimpleRecyclerItemTouchListener

class MainTabRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val interceptors: MutableList<ViewGroup> = mutableListOf()

    init {
        setItemTouchListener()
    }

    private fun requestDisallowTouch(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            interceptors.forEach {
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    private fun setItemTouchListener() {
        addOnItemTouchListener(object : SimpleRecyclerItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                requestDisallowTouch(e)
                // Returning false leaves the event to normal touch handling, so the listener acts
                // only through its side effect.
                return false
            }
        })
    }

    fun addInterceptor(view: ViewGroup) {
        interceptors.add(view)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        requestDisallowTouch(e)
        return super.onTouchEvent(e)
    }

}
