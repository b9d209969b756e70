/*
 * Holds an error message, optional data, and a numeric code that stays 0 unless the two-argument
 * constructor sets it.
 */
package dk.elmelio.kmmshared.foundation.business.usecase.connection

class ConnectionError {
    var data: Any? = null
    var errorMessage: String? = null
    var code = 0

    constructor(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    constructor(responseError: String, code: Int) : this(responseError) {
        this.code = code
    }
}
