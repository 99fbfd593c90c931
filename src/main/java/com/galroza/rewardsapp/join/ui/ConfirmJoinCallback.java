/*
 * Fills in the join confirmation screen from the outcome of its request. A response only reveals
 * the don't-see-mail text. An error puts the formatted message in place of the no-worries text and
 * hides the other two texts.
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.join.callback.JoinCallback;

import org.json.JSONObject;

/**
 * The confirmation mail was sent: the screen's text stands. On error the text becomes the error.
 */
class ConfirmJoinCallback implements JoinCallback {
    private final JoinConfirmActivity activity;

    ConfirmJoinCallback(JoinConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String body) {
        activity.findViewById(R.id.joinConfirmDontSeeMailTextView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(JSONObject error) {
        ((TextView) activity.findViewById(R.id.joinConfirmNoWorriesTextView))
                .setText(ErrorMessageFormatter.format(error));
        // GONE releases this text's space in the layout, while INVISIBLE on the next line keeps
        // the don't-see-mail slot's space.
        activity.findViewById(R.id.joinConfirmSomethingTextView).setVisibility(View.GONE);
        activity.findViewById(R.id.joinConfirmDontSeeMailTextView).setVisibility(View.INVISIBLE);
    }
}
