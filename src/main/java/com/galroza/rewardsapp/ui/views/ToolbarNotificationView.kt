package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.startAnimation

/**
 * custom view for showing popup message below toolbar
 */
class ToolbarNotificationView @JvmOverloads constructor(context: Context,
                                                        attributeSet: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.toolbar_notification_layout, this)
        // The background is set in code, so layouts using this view get it without declaring it.
        setBackgroundResource(R.drawable.toolbar_notification_background)
        // Clickable so touches on the popup are consumed and not passed to views beneath it.
        isClickable = true
    }
    
    /**
       * set text to popup view
       *
       * @param message text that need to appear
    */
    fun setMessage(message: String?) {
        // A null message shows empty text.
        findViewById<TextView>(R.id.notiticationText).text = message
    }

    /**
       * start bell animation based on animation resource id
       *
       * @param id animation resource id
    */ 
    fun startNotificationImageAnimation(@AnimRes id: Int) {
        findViewById<ImageView>(R.id.bellImage).startAnimation(id)
    }
}
