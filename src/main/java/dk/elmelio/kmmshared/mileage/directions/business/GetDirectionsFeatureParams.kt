/*
 * Request options for the directions query; nullable fields are left out of the query when null.
 */
package dk.elmelio.kmmshared.mileage.directions.business

class GetDirectionsFeatureParams {
    var mode: String = ""
    var origin: String = ""
    var destination: String = ""
    var sensor: Boolean = false
    var avoid: String? = null
    var alternatives: Boolean? = null
    var trafficModel: String? = null
    var departureTime: Long? = null
}
