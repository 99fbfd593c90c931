/*
 * Declares the account settings store: read-only properties expose saved profile, token, points
 * and flag values, and matching save and link-status methods write them. The implementation shown
 * keeps string values encrypted and cached and boolean flags in plain form, so a read after a save
 * sees the new value.
 */
package com.galroza.rewardsapp.preferences.account

interface AccountPreferences {

    val apigeeToken: String
    val bazaarLocation: String
    val bazaarNick: String
    val bazaarUas: String
    val customerId: String
    val customerEmail: String
    val customerNo: String
    val eventPageOpen: Boolean
    val firstName: String
    val isLinkedToMA: Boolean
    fun isLinkStatusChanged(): Boolean
    val lastName: String
    val points: Double
    val JWT: String
    val refreshToken: String
    /**
     * Null when no id is saved or when the stored text is not a whole number.
     */
    val registriaId: Long?
    val surveyAttemptsUsers: String
    val webViewHost: String

    fun clear()
    fun setStatusChanged()

    fun saveApigeeToken(token: String)
    fun saveBazaarLocation(location: String)
    fun saveBazaarNick(nick: String)
    fun saveBazaarUas(uas: String)
    fun saveCustomerId(id: String)
    fun saveCustomerEmail(email: String)
    fun saveCustomerNo(no: String)
    fun saveFirstName(firstName: String)
    fun saveLastName(lastName: String)
    fun savePoints(points: Double)
    fun saveJWT(token: String)
    fun saveRefreshToken(refresh: String)
    fun saveRegistriaId(id: Long)
    fun saveSurveyAttemptsUsers(surveyAttemptedUsers: String)
    fun saveWebViewHost(host: String)

    fun linkStatusChanged()
    fun linkStatusTrue()
    fun linkStatusFalse()

    fun saveEventPageOpen()

    fun containsPoints(): Boolean
}
