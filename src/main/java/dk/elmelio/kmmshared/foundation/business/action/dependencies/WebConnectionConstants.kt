package dk.elmelio.kmmshared.foundation.business.action.dependencies

/**
 * Cookie names that requests send under the Cookie header.
 */
const val SESSION_COOKIE_NAME = "sessionid"
const val STATE_COOKIE_NAME = "state"
const val HEADER_COOKIE_KEY: String = "Cookie"

const val CONNECTION_ERROR_KEY = "CONNECTION_ERROR"
/**
 * One key covers both an expired session cookie and an invalid API key, so callers cannot tell
 * them apart.
 */
const val UNAUTHORIZED_REQUEST_ERROR_KEY = "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID"
const val SERVER_SIDE_CONFLICT_ERROR_KEY = "SERVER_SIDE_CONFLICT"
const val CLIENT_SIDE_CONFLICT_ERROR_KEY = "CLIENT_SIDE_CONFLICT"
const val BAD_REQUEST_ERROR_KEY = "BAD_REQUEST"

/**
 * The codes below map HTTP statuses to the error keys above.
 */
const val BAD_REQUEST_ERROR_CODE = 400
// When the backend doesn't allow changing a report
const val CLIENT_SIDE_CONFLICT_ERROR_CODE = 409
// When the backend has discovered that the report has already been changed
const val SERVER_SIDE_CONFLICT_ERROR_CODE = 403
