/*
 * Immutable snapshot the address screen renders: the project's identity and its addresses.
 */
package solribex.Elmelio.projects.address.presentation

import solribex.Elmelio.projects.address.map.presentation.AddressPresentationModel

data class ProjectAddressesState(val projectNumber: String, val projectName: String, val locations: List<AddressPresentationModel>)
