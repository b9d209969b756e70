/*
 * Contract for the Outlook connect screen, where connectToOutlook starts the connection flow.
 */
package solribex.Elmelio.outlook.integration.presentation

import solribex.Elmelio.foundation.presentation.ElmelioSubView

interface OutlookConnectionView : ElmelioSubView {
    fun connectToOutlook()
}
