/*
 * Holds the list of addresses for the map screen.
 */
package solribex.Elmelio.projects.address.map.presentation

data class MapState(val locations: List<AddressPresentationModel>)
