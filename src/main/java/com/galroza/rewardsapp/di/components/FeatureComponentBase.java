/*
 * Abstract base with no members, so subclasses inherit no behavior.
 */
package com.galroza.rewardsapp.di.components;

public abstract class FeatureComponentBase {
}
