package solribex.Elmelio.signup.business

import org.json.JSONObject

/**
 * wrapper for JSONObject to provide better ability to query for null.
 * @param key name of the key in the json
 * @return true if key is present and its associated value is not JSONNull
 */
fun JSONObject.isNotNull(key: String): Boolean {
    // isNull is also true when the key is absent, so this holds only for a present, non-null
    // value.
    return (!isNull(key))
}
