/*
 * Declares an exception type that carries no message and no cause.
 */
package com.galroza.rewardsapp.business.registria

class UserNotFoundException : Exception()
