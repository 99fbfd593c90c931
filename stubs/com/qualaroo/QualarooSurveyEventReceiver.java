// Stand-in for the Qualaroo SDK's QualarooSurveyEventReceiver (com.qualaroo:qualaroo-sdk), which Maven
// here doesn't serve: a BroadcastReceiver that turns Qualaroo's survey broadcasts (see Qualaroo) into
// onSurveyEvent(alias, type) calls. Types: 1 shown, 2 dismissed, 3 finished.
package com.qualaroo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class QualarooSurveyEventReceiver extends BroadcastReceiver {
    public static final String ACTION_SURVEY_EVENT = "com.qualaroo.event.ACTION_SURVEY_EVENT";
    public static final String EXTRA_SURVEY_ALIAS = "com.qualaroo.event.EXTRA_SURVEY_ALIAS";
    public static final String EXTRA_EVENT_TYPE = "com.qualaroo.event.EXTRA_EVENT_TYPE";

    public static final int EVENT_TYPE_SHOWN = 1;
    public static final int EVENT_TYPE_DISMISSED = 2;
    public static final int EVENT_TYPE_FINISHED = 3;

    public static IntentFilter intentFilter() {
        return new IntentFilter(ACTION_SURVEY_EVENT);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_SURVEY_EVENT.equals(intent.getAction())) {
            onSurveyEvent(intent.getStringExtra(EXTRA_SURVEY_ALIAS), intent.getIntExtra(EXTRA_EVENT_TYPE, 0));
        }
    }

    public abstract void onSurveyEvent(String surveyAlias, int eventType);
}
