/*
 * Enum of three mileage update kinds: title header, start position and end position.
 */
package solribex.Elmelio.presentation.helpers.enums;

public enum Mileage_Update_Type {
    TITLE_HEADER,
    START_POSITION,
    END_POSITION
}
