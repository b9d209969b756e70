/*
 * Two top-level composable lambdas, each showing Greeting with "Android".
 */
package solribex.Elmelio.login.presentation

import androidx.compose.runtime.Composable

val lambda1: @Composable () -> Unit = {
    Greeting("Android")
}

val lambda2: @Composable () -> Unit = {
    Greeting("Android")
}
