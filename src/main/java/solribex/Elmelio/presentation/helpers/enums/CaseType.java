/*
 * Three-constant enum distinguishing the WORK, TRAVEL and PRODUCT case types.
 */
package solribex.Elmelio.presentation.helpers.enums;

public enum CaseType {
    WORK,
    TRAVEL,
    PRODUCT
}
