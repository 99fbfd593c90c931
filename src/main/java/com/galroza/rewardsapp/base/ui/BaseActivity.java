/*
 * Base activity that gives each screen, in onCreate, an analytics tracker, a holder for its
 * request callbacks and a push helper. It also offers shared actions: binding the message and
 * camera menu items, opening links and signing in with Facebook. The Facebook flow spans two
 * methods: addFacebookAccount creates a CallbackManager and starts the login, and onActivityResult
 * must forward the login screen's result to that manager so the registered callback runs. On
 * success the token and id go to AppPrefs and, when asked, ApiClient links the accounts; every
 * outcome dismisses the shared progress dialog.
 */
package com.galroza.rewardsapp.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.analytics.AnalyticsTracker;
import com.galroza.rewardsapp.common.model.ExitLink;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.join.callback.ForgotPasswordCallback;
import com.galroza.rewardsapp.join.callback.JoinCallback;
import com.galroza.rewardsapp.messages.ui.MessagesActivity;
import com.galroza.rewardsapp.push.PushHelper;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Base of the legacy screens: analytics, the callbacks of requests in flight, push settings, the
 * message and camera menu items, links and Facebook sign-in.
 */
public class BaseActivity extends Activity {

    /** Callbacks of the requests this screen has in flight. */
    public static class Callbacks {
        /**
         * Holds the application context rather than the activity, so keeping a Callbacks object
         * does not keep the screen alive.
         */
        public final Context context;
        /**
         * Null until a screen assigns it.
         */
        public JoinCallback joinCallback;
        public ForgotPasswordCallback forgotPasswordCallback;

        Callbacks(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String tag = getClass().getSimpleName();
    public AnalyticsTracker analytics;
    public Callbacks callbacks;
    protected PushHelper pushHelper;
    /**
     * Null until addFacebookAccount gets past its SDK check; onActivityResult forwards only when
     * it is set.
     */
    private CallbackManager facebookCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three are null until onCreate has run, so subclasses must call super.onCreate
        // before using them.
        analytics = new AnalyticsTracker(this);
        callbacks = new Callbacks(this);
        pushHelper = new PushHelper(this);
    }

    /** The callback through which a screen's join request reports; none by default. */
    public JoinCallback createPresenter() {
        return null;
    }

    public void closeDrawer() {
    }

    /** The message item opens the inbox, from the item or its badge view. */
    public void initMessageMenuItem(MenuItem item) {
        bindMenuItem(item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchActivity(BaseActivity.this, MessagesActivity.class);
            }
        });
    }

    /** The camera item opens the scan center's ticket upload. */
    public void initCameraMenuItem(MenuItem item) {
        bindMenuItem(item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openQuickAction(BaseActivity.this, 1);
            }
        });
    }

    public void setupMessageItem(MenuItem item) {
        initMessageMenuItem(item);
    }

    public void setupCameraItem(MenuItem item) {
        initCameraMenuItem(item);
    }

    private void bindMenuItem(MenuItem item, final View.OnClickListener listener) {
        // A null item is ignored, so callers can pass a menu lookup that found nothing.
        if (item == null) {
            return;
        }
        // An item with an action view is tapped through that view, so the listener is set on the
        // view as well as on the item.
        if (item.getActionView() != null) {
            item.getActionView().setOnClickListener(listener);
        }
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The view is passed as null here, and both listeners in this class ignore it.
                // Returning true consumes the click, so the activity's own item handling does not
                // run for this item.
                listener.onClick(null);
                return true;
            }
        });
    }

    /** Opens a link target: a web page in the browser, any other uri by its own handler. */
    public void openTarget(String target) {
        // The prefix check is case-sensitive, so a target starting with HTTPS in capitals falls
        // through to ACTION_VIEW. A null target throws NullPointerException.
        if (target.startsWith("http://") || target.startsWith("https://")) {
            AppUtils.openUrl(this, target);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (Exception e) {
            AppUtils.logException(tag, e);
        }
    }

    public void openExitLink(ExitLink exitLink) {
        // An exit link with no url does nothing.
        if (exitLink.url != null) {
            AppUtils.openUrl(this, exitLink.url);
        }
    }

    /**
     * Signs in with Facebook and stores the token and id.
     *
     * @param linkAccount also link the Facebook account to the member's account
     * @param forceLogin  sign out of Facebook first, so the user can pick another account
     */
    public void addFacebookAccount(final boolean linkAccount, boolean forceLogin) {
        // Without an initialized SDK, the progress dialog is dismissed and no login starts.
        if (!FacebookSdk.isInitialized()) {
            AppUtils.logDebug(tag, "Facebook SDK not initialized");
            AppUtils.dismissProgress();
            return;
        }
        // A new manager on each call replaces the previous one, so results go to the latest login.
        facebookCallbacks = CallbackManager.Factory.create();
        if (forceLogin) {
            LoginManager.getInstance().logOut();
        }
        LoginManager.getInstance().registerCallback(facebookCallbacks, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                AccessToken token = result.getAccessToken();
                AppPrefs prefs = AppPrefs.getInstance(BaseActivity.this);
                prefs.setFbAccessToken(token.getToken());
                prefs.setFacebookId(token.getUserId());
                prefs.setProfileImageUrl("https://graph.facebook.com/" + token.getUserId() + "/picture");
                // Linking uses the email and names already in AppPrefs; success and failure alike
                // just dismiss progress.
                if (linkAccount) {
                    ApiClient.linkFacebook(prefs, token.getUserId(), token.getToken(),
                            new ApiClient.Result<Boolean>() {
                                @Override
                                public void onSuccess(Boolean linked) {
                                    AppUtils.dismissProgress();
                                }

                                @Override
                                public void onError(JSONObject error) {
                                    AppUtils.dismissProgress();
                                }
                            });
                } else {
                    AppUtils.dismissProgress();
                }
            }

            @Override
            public void onCancel() {
                AppUtils.dismissProgress();
            }

            @Override
            public void onError(FacebookException error) {
                AppUtils.logException(tag, error);
                AppUtils.dismissProgress();
            }
        });
        // Opens the login for the profile and email permissions; its result comes back through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (facebookCallbacks != null) {
            facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        }
    }
}
