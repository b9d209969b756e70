@file:JvmName("StoreKt")

package dk.elmelio.kmmshared.foundation.business.action.dependencies

/**
 * A key counts as valid only when non-null and strictly positive, so null, zero and negative keys
 * are all rejected.
 */
fun Long?.isValidPrimaryKey(): Boolean {
    return this != null && this > 0
}

@JvmName("isValidPrimaryKeyOf")
fun isValidPrimaryKey(pk: Long?) = pk.isValidPrimaryKey()

// Builds the composite key by concatenating the decimal forms of both keys.
fun makeUniqueCompositePK(pk1: Long, pk2: Long): String {
    // The leading empty string forces string concatenation instead of numeric addition; for
    // example 12 and 3 give "123", which 1 and 23 also give.
    return "" + pk1 + pk2
}
