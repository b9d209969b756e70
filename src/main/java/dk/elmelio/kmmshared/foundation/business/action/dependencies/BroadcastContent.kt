/*
 * Carries one broadcast's fixed action name plus mutable extra data and error text.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface BroadcastContent {
    val action: String
    var additionalData: Any?
    var error: String?
}
