/*
 * Holds string key/value context attached to an SDK event and converts it to and from JSON. The
 * database stores it as JSON text, and the telemetry report nests it as a JSON object.
 */
package com.brisario.mobileprotect.model;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EventContext {
    /**
     * Never null after construction. The map passed in is kept by reference, so later changes to
     * that map show up here.
     */
    private HashMap<String, String> contextValuesMap;

    public EventContext(HashMap<String, String> contextValuesMap) {
        this.contextValuesMap = contextValuesMap == null ? new HashMap<String, String>() : contextValuesMap;
    }

    public static EventContext getEventContextFromJson(JSONObject jsonObject) {
        HashMap<String, String> contextValueMap = new HashMap<>();
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext();) {
            String key = iter.next();
            // optString turns non-string values into text, so a number 5 comes back as "5" and a
            // nested object as its JSON text.
            String value = jsonObject.optString(key);
            contextValueMap.put(key, value);
        }
        return new EventContext(contextValueMap);
    }

    public JSONObject getEventContextJson() {
        JSONObject eventContextJsonObject = new JSONObject();
        for (String key : this.contextValuesMap.keySet()) {
            try {
                eventContextJsonObject.put(key, this.contextValuesMap.get(key));
            } catch (JSONException exception) {
                Log.d("MP_ANDROID", exception.getMessage());
            }
        }

        return eventContextJsonObject;
    }
}
