/*
 * Enumerates three update kinds: title header, start position and end position.
 */
package solribex.Elmelio.mileage.directions.presentation;

public enum Mileage_Update_Type { TITLE_HEADER, START_POSITION, END_POSITION }
