/*
 * The basic calls every screen view provides: errors, progress and UI-thread work.
 */
package solribex.Elmelio.foundation.presentation

interface ElmelioView {

    fun showError(error: String)
    fun showProgress()
    fun hideProgress()
    fun runOnUiThread(runnable: Runnable)
}
