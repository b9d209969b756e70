/*
 * Supplies the small menu items and receives the item the user tapped.
 */
package solribex.Elmelio.landing.fab

interface ComposableFloatingActionMenuListener {
    fun onMinFabClick(smallFabItem: SmallFabItem)
    val minFabItems: List<SmallFabItem>
}
