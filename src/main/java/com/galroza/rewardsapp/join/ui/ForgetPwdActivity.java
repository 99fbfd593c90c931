/*
 * Runs the password-reset request screen. The user types an email, and tapping reset first
 * restores the default instruction text. An empty field turns the message and field red and logs
 * an analytics event. Otherwise the email is saved to AppPrefs, a progress layout is shown, a
 * ForgotPasswordCallback is placed in the shared callbacks holder, and WebServiceClient.call is
 * started. showMessage writes either a formatted JSON error or plain text into the same TextView
 * and picks its colour. The return link opens JoinActivity.
 */
package com.galroza.rewardsapp.join.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.join.callback.ForgotPasswordCallback;

import org.json.JSONObject;

/**
 * This is the forgetPassword activity.
 */
public class ForgetPwdActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener {
    EditText emailField;

    Activity hostActivity;

    static final String TAG = ForgetPwdActivity.class.getSimpleName();
    AppPrefs userProfile;

    /**
     * Set up to watch the email field.
     * @param email
     */
    private void watchEmail(EditText email) {
        // The watcher is given both this activity and the field it watches.
        email.addTextChangedListener(new EmailTextWatcher(this, email));
    }

    /**
     * A non-null error takes precedence and is shown red through ErrorMessageFormatter. Otherwise
     * `message` must be non-null, because equalsIgnoreCase is called on it. The text is red only
     * when it equals the emailValidation string, and white otherwise.
     */
    void showMessage(JSONObject error, String message) {
        if(error != null) {
            ((TextView) findViewById(R.id.forgotWillSendTextView))
                    .setText(ErrorMessageFormatter.format(error));
            ((TextView) findViewById(R.id.forgotWillSendTextView))
                    .setTextColor(getResources().getColor(R.color.background_errormsg_red));
        }else {
            ((TextView) findViewById(R.id.forgotWillSendTextView)).setText(message);
            if(message.equalsIgnoreCase(getResources().getString(R.string.emailValidation))) {
                ((TextView) findViewById(R.id.forgotWillSendTextView)).
                setTextColor(getResources().getColor(R.color.background_errormsg_red));
            } else {
                ((TextView) findViewById(R.id.forgotWillSendTextView)).
                setTextColor(getResources().getColor(R.color.font_color_white));
            }
        }
    }


    /**
     * This method will define actions after web service call.
     * @return ForgotPasswordCallback
     */
    public ForgotPasswordCallback createCallback() {
        // Each call builds a new handler bound to this activity. onClick stores it just before
        // starting the request.
        return new ForgotPasswordCallbackHandler(this);
    }

    @Override
    public void onClick(View view) {

        switch(view.getId()) {
            case R.id.forgotResetPassTextView:
                // Resets the message to the default instructions first, so an earlier error
                // disappears before the email is checked again.
                showMessage(null, getResources().getString(R.string.forgot_will_send_you_instruct));
                AppPrefs profile = AppPrefs.getInstance(hostActivity);
                // This branch handles input that AppUtils.isNotEmpty rejects after trimming. The
                // field gets red text and a red border, and no request is sent.
                if (!AppUtils.isNotEmpty(emailField.getText().toString().trim())) {
                    showMessage(null, getResources().getString(R.string.emailValidation));
                    emailField.setTextColor(getResources().getColor(R.color.background_errormsg_red));
                    emailField.setBackgroundResource(R.drawable.red_border);
                    analytics.trackEvent("Validation Errors", "Enroll/Login - Forgot Password",
                            getResources().getString(R.string.emailValidation));
                } else {
                    AppUtils.showProgress(
                            hostActivity,
                            (LinearLayout) findViewById(R.id.commonProgressBarLayout));
                    // Saves the untrimmed text, even though only the trimmed text was checked for
                    // emptiness.
                    profile.setEmail(emailField.getText().toString());
                    // Must be set before WebServiceClient.create(callbacks) reads the holder on
                    // the next line.
                    callbacks.forgotPasswordCallback = createCallback();
                    WebServiceClient.call(WebServiceClient.create(callbacks), 24);
                }
                break;

            case R.id.forgotReturnLoginTextView:
                // Opens the join screen without sending a reset request.
                AppUtils.launchActivity(this, JoinActivity.class);
               break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pwd);
        hostActivity = this;

        userProfile = AppPrefs.getInstance(this);
        analytics.trackScreen("Enroll/Login - Reset Password");
        // Touches on the root layout reach onTouch, which hides the keyboard.
        findViewById(R.id.forgotPwdLinearLayout).setOnTouchListener(this);
        ((TextView)findViewById(R.id.forgotReturnLoginTextView))
            .setOnClickListener(this);
        emailField = (EditText) findViewById(R.id.forgotMailTextView);
        // Shows the default instructions in white before any input.
        showMessage(null, getResources().getString(R.string.forgot_will_send_you_instruct));
        emailField.setOnTouchListener(new EmailFieldTouchListener(this));
        watchEmail(emailField);
        ((TextView)findViewById(R.id.forgotResetPassTextView))
            .setOnClickListener(this);

        getActionBar().hide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.enrollmenu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		AppUtils.hideKeyboard(hostActivity);
        // Returning false leaves the touch unconsumed, so normal handling continues after the
        // keyboard is hidden.
        return false;
	}


}
