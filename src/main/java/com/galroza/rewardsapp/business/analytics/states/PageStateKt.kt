/*
 * Sets the JVM class name for this file, which declares only a private channel constant of "app".
 */
@file:JvmName("PageStateKt")

package com.galroza.rewardsapp.business.analytics.states

private const val CHANNEL: String = "app"
