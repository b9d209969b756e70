package dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter

class ServiceParameter(var type: ServiceParameter.ServiceParameterType, var key: String, var value: Any?) {

    companion object {
        const val USERNAME_KEY = "username"
        const val PASSWORD_KEY = "password"

        /**
         * add all "QUERY_PARAM" in a list to the query part of a url. The returned query starts
         * with "?".
         */
        fun prepareQueryParams(parameters: List<ServiceParameter>): StringBuilder {

            // Builds "?k1=v1&k2=v2" from params in list order, e.g. keys a=1, b=2 give "?a=1&b=2".
            val queryString = StringBuilder("?")
            val size = parameters.size
            for (i in 0 until size) {
                val parameter = parameters[i]
                if (parameter.type == ServiceParameterType.QUERY_PARAM) {
                    // Keys and values are appended as they are, without URL encoding; a null value
                    // becomes "null".
                    queryString.append(parameter.key).append("=").append(parameter.value).append("&")
                }
            }
            // remove last & (or the ? when there are no query params)
            queryString.deleteCharAt(queryString.length - 1)
            return queryString
        }
    }

    override fun toString(): String {
        var str = "$type : $key"
        if (value != null) {
            // The value follows the key with no separator, e.g. "HEADER : token" plus "abc" gives
            // "HEADER : tokenabc".
            str += value!!.toString()
        }
        return str
    }

    /**
     * Narrower setter that only accepts strings, while the property itself takes Any?.
     */
    fun setValue(value: String) {
        this.value = value
    }

    enum class ServiceParameterType {
        HEADER,
        BODY,
        COOKIE,
        CREDENTIALS,
        QUERY_PARAM,
        KMM_BODY_URL_ENCODED_PARAM;
    }

}
