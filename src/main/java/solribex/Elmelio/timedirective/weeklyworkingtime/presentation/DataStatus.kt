/*
 * Marks whether the displayed averages are current, loading, outdated or being recalculated.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

enum class DataStatus {
    OK,
    LOADING,
    OUTDATED,
    CALCULATING
}
