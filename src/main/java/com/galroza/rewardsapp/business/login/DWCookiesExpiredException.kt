/*
 * Unchecked exception whose message embeds the dwSid value passed in.
 */
package com.galroza.rewardsapp.business.login

class DWCookiesExpiredException(dwSid: String) : RuntimeException("DW cookies expired. dwsid=$dwSid")
