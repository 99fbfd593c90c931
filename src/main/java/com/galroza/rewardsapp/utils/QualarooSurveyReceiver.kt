/*
 * Receives survey events from the Qualaroo library and logs them. It marks a survey as shown once
 * it is dismissed or finished.
 */
package com.galroza.rewardsapp.utils

import android.util.Log
import com.qualaroo.QualarooSurveyEventReceiver
import com.galroza.rewardsapp.AppConsts

class QualarooSurveyReceiver : QualarooSurveyEventReceiver() {

    private fun log(msg: String) {
        Log.d("SurveyEventReceiver", msg)
    }

    override fun onSurveyEvent(surveyAlias: String, eventType: Int) {
        // Codes 1, 2 and 3 match the shown, dismissed and finished messages; other codes are
        // ignored.
        when (eventType) {
            2 -> {
                log("$surveyAlias has been dismissed")
                AppConsts.isSurveyShownToUser = true
            }
            1 -> log("$surveyAlias has been shown")
            3 -> {
                log("$surveyAlias has been finished")
                // Finished surveys are also broadcast to observers.
                QualarooSurveyObservable.onQualarooSurveyFinished(surveyAlias)
                AppConsts.isSurveyShownToUser = true
            }
        }

    }
}
