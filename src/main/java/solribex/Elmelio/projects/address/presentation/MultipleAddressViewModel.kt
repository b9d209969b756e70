/*
 * Builds the address screen's state once, at construction, from the SavedStateHandle: project
 * number and name, plus the stored address list sorted by priority. Missing keys fall back to
 * empty strings or an empty list. The state is exposed read-only as a StateFlow, and nothing in
 * the class changes it afterwards.
 */
package solribex.Elmelio.projects.address.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import solribex.Elmelio.projects.address.map.presentation.AddressPresentationModel

class MultipleAddressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _state = MutableStateFlow(
        ProjectAddressesState(
            projectNumber = savedStateHandle[ProjectAddressesActivity.SAVE_STATE_KEY_PROJECT_NUMBER] ?: "",
            projectName =
                savedStateHandle[ProjectAddressesActivity.SAVE_STATE_KEY_PROJECT_NAME] ?: "",
            locations =
                orderByPriority(
                    savedStateHandle["LOCATIONS"]
                        ?: listOf(),
                ),
        ),
    )
    val state: StateFlow<ProjectAddressesState> = _state.asStateFlow()

    /**
     * sortedBy returns a new list and is stable, so addresses with equal priority keep their
     * stored order.
     */
    private fun orderByPriority(addresses: List<AddressPresentationModel>): List<AddressPresentationModel> = addresses.sortedBy { c -> c.priority }
}
