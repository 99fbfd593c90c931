/*
 * Empty abstract base type; subclasses gain no fields or methods.
 */
package com.galroza.rewardsapp.di.components;

public abstract class SessionComponentBase {
}
