/*
 * A javax.inject scope annotation for API-level bindings, kept only in source.
 */
package com.galroza.rewardsapp.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class ApiScope
