package solribex.Elmelio.presentation.helpers.enums;

/**
 * How a list entry is entered or shown.
 */
public enum InputType {
    TEXT,
    PHONE,
    EMAIL,
    PASSWORD,
    NUMBER,
    INTENT,
    BUTTON // for rendering buttons on lists
}
