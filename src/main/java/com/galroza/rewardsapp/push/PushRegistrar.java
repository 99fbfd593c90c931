package com.galroza.rewardsapp.push;

import android.content.Context;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.push.callback.PushCallback;

import org.json.JSONObject;

/**
 * Registers this device for push with Marketing Cloud and records the registration id in the
 * settings and beside the stored inbox.
 */
public final class PushRegistrar {
    private PushRegistrar() {
    }

    /**
     * @param contactKey the key to register under; null registers the signed-in member.
     */
    public static void register(final PushCallback callback, String contactKey) {
        final Context context = ApiClient.context();
        ApiClient.registerPush(contactKey, new ApiClient.Result<String>() {
            @Override
            public void onSuccess(String registrationId) {
                // The id goes to both the settings and the message store; send compares the two to
                // decide whether to register again.
                AppPrefs.getInstance(context).setPushRegistrationId(registrationId);
                MessageDao.getInstance(context).savePushRegistrationId(registrationId);
                // callback may be null when only the registration itself is wanted.
                if (callback != null) {
                    callback.onRegistered(registrationId);
                }
            }

            @Override
            public void onError(JSONObject error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Runs a request that belongs to the push registration (the inbox), registering first when
     * this device is not registered yet; the request runs either way.
     */
    public static void send(final Runnable request, final PushCallback callback) {
        Context context = ApiClient.context();
        // Already registered: the request runs at once and callback is never called.
        if (!ErrorMessageFormatter.needsPushRegistration(
                MessageDao.getInstance(context).getSavedPushRegistrationId(),
                AppPrefs.getInstance(context).getPushRegistrationId())) {
            request.run();
            return;
        }
        // On either outcome the request runs first and the caller's callback second. A null key
        // registers the signed-in member.
        register(new PushCallback() {
            @Override
            public void onRegistered(String registrationId) {
                request.run();
                if (callback != null) {
                    callback.onRegistered(registrationId);
                }
            }

            @Override
            public void onError(JSONObject error) {
                request.run();
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, null);
    }
}
