/*
 * Handles the security question fetch for EnrollmentActivity. On a response, the JSON array is
 * cached through SecurityQuestionDao, and each entry's Question and Id fill the activity's
 * questionIds map and questionList. Then questionAdapter is refreshed, the hint field is shown and
 * the loader is hidden. On an error, the loader is hidden and the message is set as the hint
 * field's error.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.EditText;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.dao.SecurityQuestionDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.join.callback.JoinCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Caches the fetched security questions and fills the enrolment form's question list with them.
 */
class EnrollSecurityQuestionsHandler implements JoinCallback {
    private final EnrollmentActivity activity;

    EnrollSecurityQuestionsHandler(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body) {
        AppUtils.dismissProgress();
        try {
            // A body that is not a JSON array, or an entry without Question or Id, goes to the
            // catch. The catch only logs, so the adapter refresh and visibility changes below are
            // skipped.
            JSONArray questions = new JSONArray(body);
            SecurityQuestionDao.getInstance(activity.getApplicationContext()).saveQuestions(questions);
            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                // Keyed by question text, so two questions with the same text keep the later id,
                // while questionList still holds both entries.
                activity.questionIds.put(question.getString("Question"), question.getString("Id"));
                activity.questionList.add(question.getString("Question"));
            }
            activity.questionAdapter.notifyDataSetChanged();
            activity.findViewById(R.id.enrollSecurityQuesHintTextView).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.progressBarLayout).setVisibility(View.GONE);
        } catch (JSONException e) {
            AppUtils.logException(EnrollmentActivity.TAG, e);
        }
    }

    @Override
    public void onError(JSONObject error) {
        AppUtils.dismissProgress();
        activity.findViewById(R.id.progressBarLayout).setVisibility(View.GONE);
        EditText hint = (EditText) activity.findViewById(R.id.enrollSecurityQuesHintTextView);
        hint.setVisibility(View.VISIBLE);
        hint.setError(ErrorMessageFormatter.format(error));
    }
}
