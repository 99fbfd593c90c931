/*
 * Caches the security question JSON array as text in the shared meta table and parses it again on
 * each read.
 */
package com.galroza.rewardsapp.common.dao;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The security questions, cached as the JSON array the server sends ({Question, Id} objects).
 */
public class SecurityQuestionDao {
    private static final String QUESTIONS = "security_questions";

    private static SecurityQuestionDao instance;
    private final LegacyDatabase db;

    private SecurityQuestionDao(Context context) {
        db = LegacyDatabase.get(context);
    }

    public static synchronized SecurityQuestionDao getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityQuestionDao(context);
        }
        return instance;
    }

    /** Null while nothing is cached. */
    public JSONArray getQuestions() {
        String json = db.getMeta(QUESTIONS);
        try {
            // Also null when the stored text is not a valid JSON array.
            return json == null ? null : new JSONArray(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveQuestions(JSONArray questions) {
        // Overwrites the previous cache; questions must not be null.
        db.putMeta(QUESTIONS, questions.toString());
    }
}
