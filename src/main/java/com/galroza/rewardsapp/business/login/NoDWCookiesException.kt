/*
 * Unchecked exception that carries no message and no cookie value.
 */
package com.galroza.rewardsapp.business.login

class NoDWCookiesException : RuntimeException()
