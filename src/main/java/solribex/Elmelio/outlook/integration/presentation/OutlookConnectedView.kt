/*
 * Callback for the connected Outlook screen, called once the account has been unlinked.
 */
package solribex.Elmelio.outlook.integration.presentation

import solribex.Elmelio.foundation.presentation.ElmelioSubView

interface OutlookConnectedView : ElmelioSubView {
    fun onAccountUnlinked()
}
