/*
 * A presenter holds a nullable view, which kill clears; the state and present hooks default to
 * doing nothing.
 */
package solribex.Elmelio.foundation.presentation

import android.os.Bundle

interface ElmelioPresenter<T: ElmelioView> {
    var mView: T?

    fun kill() {
        mView = null
    }

    fun restoreState(savedInstanceState: Bundle?) {}
    fun saveState(outState: Bundle?) {}
    fun present() {}
}
