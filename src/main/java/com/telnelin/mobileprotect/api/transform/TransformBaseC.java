/*
 * Empty abstract class declaring no fields, methods or constructors.
 */
package com.telnelin.mobileprotect.api.transform;

public abstract class TransformBaseC {
}
