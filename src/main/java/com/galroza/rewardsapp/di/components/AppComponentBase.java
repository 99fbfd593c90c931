/*
 * Empty abstract base type with no members for subclasses to inherit.
 */
package com.galroza.rewardsapp.di.components;

public abstract class AppComponentBase {
}
