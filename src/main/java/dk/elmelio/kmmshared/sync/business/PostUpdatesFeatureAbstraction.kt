/*
 * Marker type that SyncFeature checks for before calling onUpdatesSynced.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction

interface PostUpdatesFeatureAbstraction : BusinessActionAbstraction
