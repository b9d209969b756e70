/*
 * Callback that delivers a feature's result objects and any connection error.
 */
package solribex.Elmelio.domain.features

import java.util.ArrayList

import solribex.Elmelio.data.net.connection.ConnectionError

interface FeatureCompletionListener
{
    fun onFeatureCompletion(businessObjects: ArrayList<Any?>?, error: ConnectionError?)
}
