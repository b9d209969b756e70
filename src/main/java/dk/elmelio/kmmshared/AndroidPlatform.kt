/*
 * Reports the Android platform, naming it with the runtime SDK level.
 */
package dk.elmelio.kmmshared

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"

    override fun supportsInstantDateTime() = true
}
