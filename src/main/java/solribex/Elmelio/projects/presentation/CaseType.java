/*
 * Three kinds of case: work, travel and product.
 */
package solribex.Elmelio.projects.presentation;

public enum CaseType {
    WORK,
    TRAVEL,
    PRODUCT,
}
