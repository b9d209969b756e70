/*
 * Fetches the balances schema and builds a map from each unit key to its singular and plural
 * labels. run fires the schema endpoint, and onRequestSuccess decodes the reply and fills
 * unitsMap, which a parent feature reads after this action finishes.
 */
package dk.elmelio.kmmshared.balance.business

import dk.elmelio.kmmshared.balance.data.GetBalancesSchemaEndpoint
import dk.elmelio.kmmshared.balance.data.GetBalancesSchemaEndpointModel
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase

class GetBalancesSchemaUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioApi2ConnectionUseCase(parentFeature, actionOrder, actionName) {
    val unitsMap = mutableMapOf<String, BalancesUnitSchema>()
    override fun run(vararg objects: Any?) {
        super.run()
        fireConnection(
            GetBalancesSchemaEndpoint()
        )
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        val serializedResponse = jsonSerializer.decodeFromString(
            GetBalancesSchemaEndpointModel.serializer(),
            response
        )
        // Each choice is [key, singular, plural]
        serializedResponse.fields.unit.choices.forEach {
            // A repeated key overwrites the earlier entry; for example, ["d", "day", "days"]
            // stores "d" -> (day, days).
            unitsMap[it[0]] = BalancesUnitSchema(it[1], it[2])
        }
    }

    class BalancesUnitSchema(val singular: String, val plural: String)
}
