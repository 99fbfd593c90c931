/*
 * Confirms that a password reset was requested. It tracks the page, appends the forgot-password
 * email stored in AppPrefs to the reassurance text, and returns the user to JoinActivity when the
 * return link is tapped.
 */
package com.galroza.rewardsapp.join.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.activity.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;

public class ForgetPwdConfirmActivity extends BaseActivity implements View.OnClickListener {

    AppPrefs session;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the return-to-login link registers this listener in onCreate, so any other view
            // id falls through with no action.
            case R.id.forgotConfirmReturnLoginTextView: {
                AppUtils.launchActivity(this, JoinActivity.class);
                break;

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pwd_confirmation);

       // Must be set before the append below, which reads the forgot-password email from these
       // prefs and adds it after a single space.
       session = AppPrefs.getInstance(this);

        Analytics.trackPage("Enroll/Login - Password Reset Sent");
        ((TextView) findViewById(R.id.forgotConfirmReturnLoginTextView)).setOnClickListener(this);

        ((TextView)findViewById(R.id.forgotConfirmNoWorriesTextView)).append(" " + session.getForgotPasswordEmail());
        getActionBar().hide();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.enrollmenu, menu);
        return true;
    }

}
