/*
 * Runs the enrollment form variant that uses the same enrollment layout but hides the password
 * section. It pre-fills first and last name from AppPrefs. Security questions come only from the
 * SecurityQuestionDao cache, with a "Select" entry first, and the spinner is shown whether or not
 * loading succeeds. Three fields are validated when they lose focus. Each validate method returns
 * nothing and records its result only in the shared `valid` field. Fb-prefixed listener and
 * handler classes receive this activity and handle accept, cancel, terms, privacy, spinner touch
 * and question selection.
 */
package com.galroza.rewardsapp.join.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.dao.SecurityQuestionDao;
import com.galroza.rewardsapp.join.callback.EnrollCallback;
import com.galroza.rewardsapp.join.callback.EnrollHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class FBEnrollmentActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnTouchListener
{
    String placeholder;

    Context context;

    static final String TAG = FBEnrollmentActivity.class.getSimpleName();

    AppPrefs userProfile;

    Spinner securityQuestionSpinner;

    List<String> questionList;

    Map<String, String> questionIds;

    Activity hostActivity;

    ArrayAdapter<String> questionAdapter;

    /**
     * Shared by the three validate methods and overwritten by each, so it reflects only the last
     * field checked.
     */
    boolean valid = false;

    /**
     * Replaced by the "code" extra in onCreate. If reading the extra throws, the exception is
     * logged and this default stays.
     */
    String code = "1111";

    /**
     * @return EnrollCallback
     */
    public EnrollCallback createEnrollCallback()
    {
        return new FbEnrollCallbackHandler(this);
    }

    /**
     * This method will take callback helper of the enroll model to communicate between model and
     * view.
     * 
     * @return EnrollHelper
     */
    public EnrollHelper createEnrollHelper() {
        // Each call returns a new handler bound to this activity.
        return new FbEnrollHelperHandler(this);
    }
    
    /**
     * Assigned at construction, before onCreate. These listeners get their views attached in
     * setupViews.
     */
    View.OnClickListener acceptListener = new FbAcceptClickListener(this);
    
    View.OnClickListener cancelListener = new FbCancelClickListener(this);
    
    View.OnClickListener termsListener = new FbTermsClickListener(this);
    
    View.OnClickListener privacyListener = new FbPrivacyClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enrollment);
        try {
            Intent intent = getIntent();
            code = intent.getExtras().getString("code");
        } catch (Exception e) {
            AppUtils.logException(TAG, e);
        }
        context = this;
        hostActivity = FBEnrollmentActivity.this;
        // setupViews reads the first and last name from userProfile, so userProfile must be set
        // before setupViews runs.
        userProfile = AppPrefs.getInstance(context);
        
        this.setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.enrollmenu, menu);
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Only the first name, last name and security answer fields are handled, because those are
        // the only fields passed to watchField.
        switch (v.getId())
        {
            case R.id.enrollFirstNameEditView:
                if (!hasFocus)
                {
                    validateFirstName(v);
                }
                break;

            case R.id.enrollLastNameEditView:
                if (!hasFocus)
                {
                    validateName(v);
                }
                break;
            case R.id.enrollSecurityAnswerEditView:
                if (!hasFocus)
                {
                    validateSecurityAnswer(v);
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The touch is not consumed, so normal touch handling continues after the keyboard is
        // hidden.
        AppUtils.hideKeyboard(hostActivity);
        return false;
    }

    private void setupViews()
    {

        questionList = new ArrayList<String>();
        questionIds = new HashMap<String, String>();
        SecurityQuestionDao securityQuestionDao = SecurityQuestionDao.getInstance(getApplicationContext());
        JSONArray array = securityQuestionDao.getQuestions();
        // "Select" sits at position 0. A question at array index i therefore appears at spinner
        // position i + 1.
        questionList.add("Select");
        try {
            // getQuestions returning null throws here; the catch logs it, shows the spinner and
            // hides the progress layout.
            for(int i = 0; i < securityQuestionDao.getQuestions().length(); i++){
                // Each element needs string values under "Question" and "Id". A missing key
                // throws, and the catch below still reveals the spinner.
                questionIds.put(array.getJSONObject(i).getString("Question"), array.getJSONObject(i).getString("Id"));
                questionList.add(array.getJSONObject(i).getString("Question"));
            }
            ((Spinner) findViewById(R.id.enrollSecurityQuesSpinnerView)).setVisibility(View.VISIBLE);
            findViewById(R.id.progressBarLayout).setVisibility(View.GONE);
        } catch (Exception e) {
            AppUtils.logException(TAG, e);
            ((Spinner) findViewById(R.id.enrollSecurityQuesSpinnerView)).setVisibility(View.VISIBLE);
            findViewById(R.id.progressBarLayout).setVisibility(View.GONE);
        }
        findViewById(R.id.enrollmentLinearLayout).setOnTouchListener(this);
        findViewById(R.id.enrollCancelTextView).setOnClickListener(cancelListener);
        // The password section is hidden, and its fields are never watched or validated on this
        // screen.
        findViewById(R.id.enrollPasswordLinearLayout).setVisibility(View.GONE);
        ((EditText) findViewById(R.id.enrollFirstNameEditView)).setText(userProfile.getFirstName());
        ((EditText) findViewById(R.id.enrollLastNameEditView)).setText(userProfile.getLastName());
        findViewById(R.id.enrollTermsAndConditionsTextView).setOnClickListener(termsListener);
        findViewById(R.id.enrollPrivacyPolicyTextView).setOnClickListener(privacyListener);
        // The names are set with setText before their watchers are attached, so those initial
        // values do not reach the watchers.
        this.watchField(findViewById(R.id.enrollFirstNameEditView));
        this.watchField(findViewById(R.id.enrollLastNameEditView));
        this.watchField(findViewById(R.id.enrollSecurityAnswerEditView));
        findViewById(R.id.enrollAcceptTextView).setOnClickListener(acceptListener);
        
        securityQuestionSpinner = (Spinner)this.findViewById(R.id.enrollSecurityQuesSpinnerView);
        questionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, questionList);
           
        questionAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        securityQuestionSpinner.setAdapter(questionAdapter);
        // The spinner gets its own touch listener, in addition to the item-selected listener
        // below.
        securityQuestionSpinner.setOnTouchListener(new FbQuestionSpinnerTouchListener(this));
        securityQuestionSpinner.setOnItemSelectedListener(new FbQuestionSelectedListener(this));
    }

    /**
     * There is no separate empty check here. Empty trimmed text fails the {1,100} length range and
     * gets the same securityQuestion error as bad characters. For example, "" and "a!b" both fail,
     * while "my pet 2" passes.
     */
    void validateSecurityAnswer(View v) {
        if (!Pattern.matches("^[a-zA-Z0-9-'\\s]{1,100}$", ((EditText) v)
                .getText().toString().trim())) {
            ((EditText) v).setError(
                    getResources().getString(R.string.securityQuestion), null);
            ((EditText) v).setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) v.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Join",
                    getResources().getString(R.string.securityQuestion));
            valid = false;
        } else {
            valid = true;
        }
    }

    /**
     * Applied to the last name field. It uses the same pattern, error string and analytics label
     * as validateFirstName.
     */
    void validateName(View v) {
        if (!Pattern.matches("^[a-zA-Z-'\\s]{1,100}$", ((EditText) v).getText()
                .toString().trim())) {
            ((EditText) v).setError(
                    getResources().getString(R.string.firstNameValidation),
                    null);
            ((EditText) v).setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) v.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Join",
                    getResources().getString(R.string.firstNameValidation));
            valid = false;
        } else {
            valid = true;
        }
    }

    void validateFirstName(View v) {
        if (!Pattern.matches("^[a-zA-Z-'\\s]{1,100}$", ((EditText) v).getText()
                .toString().trim())) {
            ((EditText) v).setError(
                    getResources().getString(R.string.firstNameValidation),
                    null);
            ((EditText) v).setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) v.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Join",
                    getResources().getString(R.string.firstNameValidation));
            valid = false;
        } else {
            valid = true;
        }
    }

    /**
     * Casts to EditText, so every view passed in must be an EditText.
     */
    private void watchField(View field) {
        ((EditText) field).addTextChangedListener(new FbFieldTextWatcher(this, field));
        field.setOnFocusChangeListener(this);
    }

}
