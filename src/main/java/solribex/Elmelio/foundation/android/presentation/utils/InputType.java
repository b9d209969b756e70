/*
 * Kinds of input or action that a list entry row can carry.
 */
package solribex.Elmelio.foundation.android.presentation.utils;

public enum InputType {
    TEXT,
    PHONE,
    EMAIL,
    PASSWORD,
    NUMBER,
    INTENT,
    BUTTON;
}
