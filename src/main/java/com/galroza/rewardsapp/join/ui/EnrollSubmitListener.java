/*
 * Shared click flow for both enrolment forms, where subclasses supply the EnrollHelper and
 * EnrollCallback. A click hides the keyboard and gets one helper. Only when validateForm returns
 * true does it show the progress layout and send collectForm's map through ApiClient.enroll, whose
 * result goes to callback().
 */
package com.galroza.rewardsapp.join.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.join.callback.EnrollCallback;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

/**
 * Accept on an enrolment form: when every field is valid, sends the form to the server.
 */
abstract class EnrollSubmitListener implements View.OnClickListener {
    private final BaseActivity activity;

    EnrollSubmitListener(BaseActivity activity) {
        this.activity = activity;
    }

    abstract EnrollHelper helper();

    abstract EnrollCallback callback();

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(activity);
        // One helper instance serves both validation and collection within the same click.
        EnrollHelper helper = helper();
        if (helper.validateForm()) {
            AppUtils.showProgress(activity, (LinearLayout) activity.findViewById(R.id.progressBarLayout));
            ApiClient.enroll(helper.collectForm(), callback());
        }
    }
}
