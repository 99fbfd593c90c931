/*
 * Function-type shorthands for callbacks that take one value, or none, and return nothing. Aliases
 * with the same parameter type are the same type.
 */
package com.galroza.rewardsapp.utils

import java.util.Date

typealias EmptyCallback = () -> Unit
typealias StringCallback = (String) -> Unit
typealias TrimPredicate = (Boolean) -> Unit
typealias ZeroPredicate = (Int) -> Unit
typealias LongCallback = (Long) -> Unit
/**
 * Same type as StringCallback, so lambdas written for either name fit the other.
 */
typealias TimeCallback = (String) -> Unit
typealias DateCallback = (Date) -> Unit
typealias BooleanCallback = (Boolean) -> Unit
typealias NullableCallback<T> = (T?) -> Unit
