/*
 * Marker interface with no members, passed around as an opaque store handle.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface StoreContext
