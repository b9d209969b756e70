/*
 * Marks the top-level view that sub views delegate their shared UI calls to.
 */
package solribex.Elmelio.foundation.presentation

interface ElmelioMainView : ElmelioView
