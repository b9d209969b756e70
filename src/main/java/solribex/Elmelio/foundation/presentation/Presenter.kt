package solribex.Elmelio.foundation.presentation

import android.os.Bundle

/**
 * Unlike ElmelioPresenter, both state methods here require a non-null Bundle.
 */
@Deprecated("Use the Interface ElmelioPresenter instead of this abstract class")
abstract class Presenter {

    abstract fun restoreState(savedInstanceState: Bundle)
    abstract fun saveState(outState: Bundle)
}
