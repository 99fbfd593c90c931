// Stand-in for the Qualaroo SDK's Qualaroo (com.qualaroo:qualaroo-sdk), which Maven here doesn't serve.
// No survey UI and no Qualaroo server: showSurvey(alias) reports the survey as shown (event type 1) to
// the app's registered QualarooSurveyEventReceivers, by a broadcast limited to the app's package;
// sendSurveyEvent(alias, type) lets a test report dismissed (2) or finished (3) the same way.
// imitateTrigger only records the trigger (no trigger has surveys without the server).
// The app calls Qualaroo.init(context) once (e.g. in Application.onCreate); before that, calls do nothing.
package com.qualaroo;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Qualaroo {
    private static final Qualaroo INSTANCE = new Qualaroo();

    private Context context;
    private final List<String> triggers = new ArrayList<>();

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static Qualaroo getInstance() {
        return INSTANCE;
    }

    public synchronized void imitateTrigger(String trigger) {
        triggers.add(trigger);
    }

    public synchronized List<String> getTriggers() {
        return new ArrayList<>(triggers);
    }

    public void showSurvey(String alias) {
        sendSurveyEvent(alias, QualarooSurveyEventReceiver.EVENT_TYPE_SHOWN);
    }

    public void sendSurveyEvent(String alias, int eventType) {
        if (context == null) return;
        context.sendBroadcast(new Intent(QualarooSurveyEventReceiver.ACTION_SURVEY_EVENT)
                .setPackage(context.getPackageName())
                .putExtra(QualarooSurveyEventReceiver.EXTRA_SURVEY_ALIAS, alias)
                .putExtra(QualarooSurveyEventReceiver.EXTRA_EVENT_TYPE, eventType));
    }
}
