/*
 * Abstract base declaring nothing; extending it adds no state or behavior.
 */
package com.galroza.rewardsapp.di.components;

public abstract class UserComponentBase {
}
