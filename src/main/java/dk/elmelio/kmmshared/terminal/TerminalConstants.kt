/*
 * Groups compile-time string constants for terminal actions and a user preferences suite name.
 */
package dk.elmelio.kmmshared.terminal

class TerminalConstants {
    companion object {
        const val TERMINAL_ACTION_PREFIX = "TERMINAL_ACTION_"

        /**
         * The concatenation folds at compile time into TERMINAL_ACTION_CHECK_IN_TERMINAL.
         */
        const val CHECK_IN_TERMINAL_ACTION = TERMINAL_ACTION_PREFIX + "CHECK_IN_TERMINAL"
        const val CHECK_OUT_TERMINAL_ACTION = TERMINAL_ACTION_PREFIX + "CHECK_OUT_TERMINAL"

        const val USER_PREFERENCES_SUIT_NAME = "TERMINAL_USER_PREFERENCES_SUIT_NAME"
    }
}
