package solribex.Elmelio.landing.fab

/**
 * One small FAB: the buttonId from DashboardFloatingActionMenuConstants, a drawable id and a shown
 * label.
 */
class SmallFabItem(
    val buttonId: Int, val iconId: Int,
    val label: String
)
