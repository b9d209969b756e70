/*
 * The two states of the dashboard floating action menu.
 */
package solribex.Elmelio.landing.fab

enum class DashboardFloatingActionMenuState {
    Expanded,
    Collapsed
}
