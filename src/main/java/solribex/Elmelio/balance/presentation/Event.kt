/*
 * Carries one toast message from the view model to the screen.
 */
package solribex.Elmelio.balance.presentation

data class Event(
    val message: String
)
