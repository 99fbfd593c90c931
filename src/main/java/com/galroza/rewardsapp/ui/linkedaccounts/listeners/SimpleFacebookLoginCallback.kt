/*
 * Gives every FacebookCallback<LoginResult> method an empty body, so implementers override only
 * the outcomes they handle.
 */
package com.galroza.rewardsapp.ui.linkedaccounts.listeners

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

interface SimpleFacebookLoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {}
    override fun onCancel() {}
    override fun onError(error: FacebookException) {}
}
