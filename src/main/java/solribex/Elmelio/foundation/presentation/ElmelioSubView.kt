/*
 * A sub view forwards errors, progress and UI-thread work to its mainView, so an implementation
 * only needs to supply mainView and its own members.
 */
package solribex.Elmelio.foundation.presentation

interface ElmelioSubView : ElmelioView {
    val mainView: ElmelioMainView

    override fun showError(error: String) {
        mainView.showError(error)
    }

    override fun showProgress() {
        mainView.showProgress()
    }

    override fun hideProgress() {
        mainView.hideProgress()
    }

    override fun runOnUiThread(runnable: Runnable) {
        mainView.runOnUiThread(runnable)
    }
}
