/*
 * Runs the enrollment form screen. On creation it reads a "code" extra, then fills the
 * security-question spinner from the cached list in SecurityQuestionDao, or shows a progress
 * layout and asks SecurityQuestionsService to fetch the questions through a JoinCallback
 * presenter. Six form fields each get a text watcher and this activity as focus listener, so
 * leaving a field runs its validate method. Each validate method marks a bad field with error
 * text, red text, a red parent border and usually an analytics event. All validate methods write
 * one shared `valid` flag. Small listener and handler classes receive this activity and drive the
 * accept, cancel, terms, privacy and question-selection actions.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.dao.SecurityQuestionDao;
import com.galroza.rewardsapp.join.callback.EnrollCallback;
import com.galroza.rewardsapp.join.callback.EnrollHelper;
import com.galroza.rewardsapp.join.callback.JoinCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class EnrollmentActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnTouchListener
{
    String placeholder;
    
    Context context;
    
    /**
     * Log tag passed to AppUtils.logException when reading the intent extra fails.
     */
    static final String TAG = EnrollmentActivity.class.getSimpleName();
    
    AppPrefs userProfile;
    
    Spinner securityQuestionSpinner;
    
    /**
     * Backing list handed to questionAdapter in setupViews. On the fetch path it is still empty
     * when the adapter is built.
     */
    List<String> questionList;
    
    /**
     * Maps each question's text to its "Id" string. If two questions share the same text, the
     * later Id replaces the earlier one here, while questionList keeps both entries.
     */
    Map<String, String> questionIds;
    
    Activity hostActivity;
    
    ArrayAdapter<String> questionAdapter;
    
    /**
     * Shared by every validate method, and each one overwrites it. It therefore holds the outcome
     * of whichever check ran last, not of the whole form.
     */
    private boolean valid = false;
    
    /**
     * Kept only when reading the extra in onCreate throws, for example when the intent has no
     * extras bundle. A bundle without a "code" key sets this to null instead.
     */
    String code = "1111";
    
    /**
     * Creates the callback through which the security question model talks to this view.
     * 
     * @return JoinCallback
     */
    @Override
    public JoinCallback createPresenter()
    {
        // Each call builds a new handler bound to this activity. setupViews stores it in
        // callbacks.joinCallback before starting a fetch.
        return new EnrollSecurityQuestionsHandler(this);
    }
    
    /**
     * Called once, at the end of onCreate after setContentView, because every findViewById here
     * needs the inflated enrollment layout.
     */
    private void setupViews()
    {
        questionList = new ArrayList<String>();
        questionIds = new HashMap<String, String>();
        SecurityQuestionDao securityQuestionDao = SecurityQuestionDao.getInstance(
                getApplicationContext());
        
        // A null result sends the code down the fetch path. Any non-null array is read into
        // questionList and questionIds right away.
        JSONArray array = securityQuestionDao.getQuestions();
        
        if(array == null) {
            // No cached questions yet: show progress and fetch them.
            AppUtils.showProgress(this, (LinearLayout) findViewById(R.id.progressBarLayout));
            // The presenter is stored in the shared callbacks holder, and that same object is
            // handed to the fetch call.
            callbacks.joinCallback = createPresenter();
            SecurityQuestionsService.fetch(callbacks.joinCallback);
        } else {
            try {
                // Each array element is read with getString on "Question" and "Id". A missing key
                // throws JSONException and stops the loop at that element. For example,
                // {"Question":"Q","Id":"5"} adds Q→5 to questionIds and Q to questionList.
                for (int i = 0; i < securityQuestionDao.getQuestions().length(); i++) {
                    questionIds.put(array.getJSONObject(i).getString("Question"),
                            array.getJSONObject(i).getString("Id"));
                    questionList.add(array.getJSONObject(i).getString("Question"));
                }
                ((EditText) findViewById(R.id.enrollSecurityQuesHintTextView)).setVisibility(View.VISIBLE);
                // Hidden only on the cached path. On the fetch path the progress layout stays up
                // after this method returns.
                findViewById(R.id.progressBarLayout).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
        findViewById(R.id.enrollCancelTextView).setOnClickListener(cancelListener);
        // Touches on the root layout reach onTouch, which hides the soft keyboard.
        findViewById(R.id.enrollmentLinearLayout).setOnTouchListener(this);
        findViewById(R.id.enrollTermsAndConditionsTextView).setOnClickListener(termsListener);
        findViewById(R.id.enrollPrivacyPolicyTextView).setOnClickListener(privacyListener);

        securityQuestionSpinner = (Spinner)this.findViewById(R.id.enrollSecurityQuesSpinnerView);
        // The adapter is built over questionList itself, so it shows whatever the list holds when
        // the spinner draws.
        questionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, questionList);
           
        questionAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        securityQuestionSpinner.setAdapter(questionAdapter);
        
        EditText secQuestion = (EditText) findViewById(R.id.enrollSecurityQuesHintTextView);
        // The hint field gets its own touch listener. It is also watched below, and onFocusChange
        // validates it against the spinner prompt text.
        secQuestion.setOnTouchListener(new SecurityQuestionHintTouchListener(this, secQuestion));
        
        // Each watched field gets a text watcher plus this activity as focus listener. The focus
        // listener is what triggers validation in onFocusChange.
        this.watchField((EditText) findViewById(R.id.enrollFirstNameEditView));
        this.watchField((EditText) findViewById(R.id.enrollLastNameEditView));
        this.watchField((EditText) findViewById(R.id.enrollPwdEditView));
        this.watchField((EditText) findViewById(R.id.enrollConfirmPwdEditView));
        this.watchField((EditText) findViewById(R.id.enrollSecurityAnswerEditView));
        this.watchField((EditText) findViewById(R.id.enrollSecurityQuesHintTextView));
        
        securityQuestionSpinner.setOnItemSelectedListener(new EnrollQuestionSelectedListener(this));

    }
    
    /**
     * These listener fields are set when the object is constructed, before onCreate runs. Each
     * holds this activity, but no view exists until setContentView has been called.
     */
    View.OnClickListener acceptListener = new EnrollAcceptClickListener(this);
    
    View.OnClickListener cancelListener = new EnrollCancelClickListener(this);
    
    View.OnClickListener termsListener = new EnrollTermsClickListener(this);
    
    View.OnClickListener privacyListener = new EnrollPrivacyClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below or in setupViews.
        setContentView(R.layout.enrollment);
        analytics.trackScreen("Enroll/Login - Enrollment");
        context = this;
        hostActivity = EnrollmentActivity.this;
        // Must be set before validatePassword runs, because that method reads the stored email
        // from it.
        userProfile = AppPrefs.getInstance(context);
        
        // The accept listener is attached here. setupViews wires the other three click listeners.
        findViewById(R.id.enrollAcceptTextView).setOnClickListener(acceptListener);
        
        try {
            Intent intent = getIntent();
            // If getExtras() returns null this throws, the exception is logged, and `code` keeps
            // its default.
            code = intent.getExtras().getString("code");
        } catch (Exception e) {
            AppUtils.logException(TAG, e);
        }
        
        // Runs last, so `code`, `context`, hostActivity and userProfile are already set when the
        // views are wired.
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
    public void onResume()
    {
        super.onResume();
        
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        AppUtils.hideKeyboard(hostActivity);
        // Returning false leaves the touch unconsumed, so normal touch handling still runs after
        // the keyboard is hidden.
        return false;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Fields are validated only when they lose focus. The security-question hint field also
        // hides the keyboard whenever its focus changes, gaining or losing.
        switch (v.getId()) {
        case R.id.enrollFirstNameEditView:
            if (!hasFocus) {
                validateFirstName((EditText) v);
            }
            break;
        case R.id.enrollLastNameEditView:
            if (!hasFocus) {
                validateLastName((EditText) v);
            }
            break;

        case R.id.enrollPwdEditView:
            if (!hasFocus) {
                validatePassword((EditText) v);
            }
            break;
        case R.id.enrollConfirmPwdEditView:
            if (!hasFocus) {
                validateConfirmPassword((EditText) v);
            }
            break;
        case R.id.enrollSecurityAnswerEditView:
            if (!hasFocus) {
                validateSecurityAnswer((EditText) v);
            }
            break;
        case R.id.enrollSecurityQuesHintTextView:
            AppUtils.hideKeyboard(hostActivity);
            if (!hasFocus) {
                validateSecurityQuestion((EditText) v);
            }
            break;
        default: break;
        }
    }
    
    /**
     * The trimmed text must match 1 to 100 characters from the class: letters, digits, whitespace
     * and the listed punctuation. "Blue Sky 2" passes, and "blue!" fails on the "!". Both failing
     * branches show the securityAnswer string. They differ only in the analytics label, which gets
     * a "SecurityAnswer - " prefix when the field is empty.
     */
    boolean validateSecurityAnswer(EditText securityAnsEditText) {
        String SecurityAnswerPattern = "^[a-zA-Z0-9-'\\s]{1,100}$";

        // This branch handles text that AppUtils.isNotEmpty rejects after trimming.
        if (!AppUtils.isNotEmpty(securityAnsEditText.getText().toString().trim())) {
            securityAnsEditText.setError(
                    getResources().getString(R.string.securityAnswer), null);
            securityAnsEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) securityAnsEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment", "SecurityAnswer - "
                    + getResources().getString(R.string.securityAnswer));
            valid = false;
        } else if (Pattern.matches(SecurityAnswerPattern, securityAnsEditText
                .getText().toString().trim())) {
            valid = true;
        } else {
            securityAnsEditText.setError(
                    getResources().getString(R.string.securityAnswer), null);
            securityAnsEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) securityAnsEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                    getResources().getString(R.string.securityAnswer));
            valid = false;
        }
        return valid;
    }

    /**
     * Fails when the trimmed confirmation is empty, or when it differs from the trimmed text of
     * the password field. Because both sides are trimmed first, "abc12345 " and "abc12345" count
     * as a match.
     */
    boolean validateConfirmPassword(EditText confirmPasswordEditText) {

        if (!AppUtils.isNotEmpty(confirmPasswordEditText.getText().toString().trim())) {
            confirmPasswordEditText.setError(getResources().getString(
                    R.string.passwordCharsLimitValidation), null);
            confirmPasswordEditText.setTextColor(getResources().getColor(
                    R.color.background_errormsg_red));
            ((LinearLayout) confirmPasswordEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment", "Confirm Password - "
                    + getResources().getString(R.string.passwordCharsLimitValidation));
            valid = false;
        } else {
            // The password field is looked up by id each time, so the check always compares
            // against the current password text.
            String password_validation = ((EditText) findViewById(R.id.enrollPwdEditView)).getText()
                    .toString().trim();
            if(!password_validation.equals(confirmPasswordEditText.getText().toString().trim())) {
                confirmPasswordEditText.setError(
                        getResources().getString(R.string.passwordConfirm), null);
                confirmPasswordEditText.setTextColor(
                        getResources().getColor(R.color.background_errormsg_red));
                ((LinearLayout) confirmPasswordEditText.getParent())
                        .setBackgroundResource(R.drawable.errormessagebordercolor);
                analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                        getResources().getString(R.string.passwordConfirm));
                valid = false;
            } else {
                valid = true;
            }
        }
        
        return valid;
    }

    /**
     * Checks run in order and the first failure wins: empty, then trimmed length 8 to 30, then at
     * least one digit and one letter, then the password must not contain the email text before the
     * first "@". "abcdefgh" passes the length check but fails the digit-and-letter check.
     * "password1" passes both and reaches the email check.
     */
    boolean validatePassword(EditText passwordEditText) {
        String emaliString = userProfile.getEmail();
        // If the stored email has no "@", split returns the whole string, so the whole email
        // becomes the text the password must not contain.
        String[] emailStringArray = emaliString.split("@");
        String firstWordInEmail = emailStringArray[0];
        
        if (!AppUtils.isNotEmpty(passwordEditText.getText().toString().trim())) {
            passwordEditText.setError(getResources().getString(
                    R.string.passwordCharsLimitValidation), null);
            passwordEditText.setTextColor(getResources().getColor(
                    R.color.background_errormsg_red));
            ((LinearLayout) passwordEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment", "Password - "
                    + getResources().getString(R.string.passwordCharsLimitValidation));
            valid = false;
        } else if (!Pattern.matches("^.{8,30}$", passwordEditText.getText()
                .toString().trim())) {
            passwordEditText.setError(getResources().getString(
                    R.string.passwordCharsLimitValidation), null);
            passwordEditText.setTextColor(getResources().getColor(
                    R.color.background_errormsg_red));
            ((LinearLayout) passwordEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                    getResources().getString(R.string.passwordCharsLimitValidation));
            valid = false;
        } else if (!Pattern.matches("^.*(?=.*\\d)(?=.*[a-zA-Z]).*$",
                passwordEditText.getText().toString().trim())) {
            passwordEditText.setError(getResources().getString(
                    R.string.passwordNormalValidation), null);
            passwordEditText.setTextColor(getResources().getColor(
                    R.color.background_errormsg_red));
            ((LinearLayout) passwordEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                    getResources().getString(R.string.passwordNormalValidation));
            valid = false;
        } else  if(passwordEditText.getText().toString().contains(firstWordInEmail)){
            passwordEditText.setError(getResources().getString(
                    R.string.passwordNotMatchedToEmailAddress), null);
            passwordEditText.setTextColor(getResources().getColor(
                    R.color.background_errormsg_red));
            ((LinearLayout) passwordEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            valid = false;            
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Accepts 1 to 100 trimmed characters of letters, whitespace and the listed punctuation. "Anne
     * Marie" passes, and "R2" fails because digits are not in the class. Empty text gets the
     * thisFieldIsRequired message instead of lastNameValidation.
     */
    boolean validateLastName(EditText lastNameEditText) {
        String lastNamePattern = "^[a-zA-Z-'\\s]{1,100}$";
        if (!AppUtils.isNotEmpty(lastNameEditText.getText().toString().trim())) {
            lastNameEditText.setError(
                    getResources().getString(R.string.thisFieldIsRequired), null);
            lastNameEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) lastNameEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment", "LastName - "
                    + getResources().getString(R.string.thisFieldIsRequired));
            valid = false;
        } else if (Pattern.matches(lastNamePattern, lastNameEditText.getText().toString()
                .trim())) {
            valid = true;
        } else {
            lastNameEditText.setError(getResources().getString(R.string.lastNameValidation),
                    null);
            lastNameEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) lastNameEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                    getResources().getString(R.string.lastNameValidation));
            valid = false;
        }
        return valid;
    }

    /**
     * Same rule and flow as validateLastName, but reports failures with the firstNameValidation
     * string and analytics labels for the first name.
     */
    final boolean validateFirstName(EditText firstNameEditText) {
        String firstNamePattern = "^[a-zA-Z-'\\s]{1,100}$";
        if (!AppUtils.isNotEmpty(firstNameEditText.getText().toString().trim())) {
            firstNameEditText.setError(
                    getResources().getString(R.string.thisFieldIsRequired), null);
            firstNameEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) firstNameEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment", "FirstName - "
                    + getResources().getString(R.string.thisFieldIsRequired));
            valid = false;
        } else if (Pattern.matches(firstNamePattern, firstNameEditText.getText()
                .toString().trim())) {
            valid = true;
        } else {
            firstNameEditText.setError(getResources().getString(R.string.firstNameValidation),
                    null);
            firstNameEditText.setTextColor(
                    getResources().getColor(R.color.background_errormsg_red));
            ((LinearLayout) firstNameEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            analytics.trackEvent("Validation Errors", "Enroll/Login - Enrollment",
                    getResources().getString(R.string.firstNameValidation));
            valid = false;
        }
        return valid;
    }

    /**
     * Fails only when the hint text equals the enroll_spinner_prompt string, ignoring case, and
     * the hint field is visible. The parent is cast to FrameLayout, not LinearLayout, and no
     * analytics event is logged.
     */
    final boolean validateSecurityQuestion(EditText securityQuestionEditText) {
        if (securityQuestionEditText.getText().toString()
                .equalsIgnoreCase(getResources().getString(R.string.enroll_spinner_prompt))
                && ((EditText) findViewById(R.id.enrollSecurityQuesHintTextView)).getVisibility() == View.VISIBLE) {
            securityQuestionEditText.setError(getResources().getString(
                    R.string.enroll_security_question_validation), null);
            ((FrameLayout) securityQuestionEditText.getParent())
                    .setBackgroundResource(R.drawable.errormessagebordercolor);
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }
    
    /**
     * Registering both listeners ties the field to the watcher for text changes and to
     * onFocusChange for validation.
     */
    private void watchField(EditText field) {
        field.addTextChangedListener(new EnrollFieldTextWatcher(this, field));
        field.setOnFocusChangeListener(this);
    }
    
    /**
     * Each call returns a new handler bound to this activity.
     */
    public EnrollCallback createEnrollCallback() {
        return new EnrollCallbackHandler(this);
    }
    
    public EnrollHelper createEnrollHelper() {
        return new EnrollHelperHandler(this);
    }
}
