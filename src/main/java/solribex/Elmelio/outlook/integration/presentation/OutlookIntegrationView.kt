/*
 * Screen contract the presenter drives: fragment switches, progress and errors, the shared
 * integration model, and the Microsoft sign-in steps.
 */
package solribex.Elmelio.outlook.integration.presentation

import solribex.Elmelio.foundation.presentation.ElmelioMainView

interface OutlookIntegrationView : ElmelioMainView {

    fun showConnectionView()

    fun showCalendarsPickerView()

    fun showConnectedView()

    fun onMicrosoftTokenAcquired(token: String)

    var integration: OutlookIntegrationPresentationModel

    fun acquireMicrosoftToken()


    fun onCalendarsSelected()

}
