/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.miredor.chiptextview;

public abstract class ChipTextViewBase {
}
