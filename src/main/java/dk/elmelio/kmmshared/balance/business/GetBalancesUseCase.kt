/*
 * Requests the logged-in employee's balances up to endDate and turns each returned row into a
 * BalanceBusinessModel. run adds the query parameters and fires the endpoint. onRequestSuccess
 * decodes the reply and resolves unit labels through unitsMap, which must be set before the reply
 * arrives, or every unit falls back to its raw key. getResult then hands back the built list.
 */
package dk.elmelio.kmmshared.balance.business

import dk.elmelio.kmmshared.balance.data.GetBalanceEndPoint
import dk.elmelio.kmmshared.balance.data.GetBalancesEndpointModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter

class GetBalancesUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String, val endDate: String) :
    ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {
    private val balanceBusinessModels = mutableListOf<BalanceBusinessModel>()
    /**
     * Empty by default, and assigned from outside this class before the request completes.
     */
    internal var unitsMap: Map<String, GetBalancesSchemaUseCase.BalancesUnitSchema> = emptyMap()
    override fun run(vararg objects: Any?) {
        super.run()
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "q",
                "employee_pk:${loggedInEmployee().selfPK}"
            )
        )
        // For endDate E this yields "end_date:E+current_period:y"; the space-separated form below
        // is used when the connection service says not to encode.
        var constructionParameter = "end_date:${endDate}+current_period:y"
        if (!BusinessAction.webConnectionService.shouldEncodeConstructionParameter()) {
            constructionParameter = "end_date:${endDate} current_period:y"
        }

        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "construction_parameters",
                constructionParameter
            )
        )
        fireConnection(
            GetBalanceEndPoint()
        )
    }

    override fun onRequestSuccess(response: String) {
        super.onRequestSuccess(response)
        // Clearing first keeps a second successful reply from appending to the rows of an earlier
        // one.
        balanceBusinessModels.clear()
        val serializedResponse = jsonSerializer.decodeFromString(
            GetBalancesEndpointModel.serializer(),
            response
        )
        // A null first_page leaves the list empty.
        serializedResponse.first_page?.forEach {
            var unitText = it.unit
            val unitSchema = unitsMap[unitText]
            val unitPlural: String
            if (unitSchema != null) {
                unitText = unitSchema.singular
                unitPlural = unitSchema.plural
            } else {
                // For an unknown unit key, singular and plural both fall back to the raw key, so
                // "h" gives "h" and "h".
                unitPlural = unitText
            }
            // unit keeps the raw key while unitSingular and unitPlural carry the resolved labels;
            // last_modified is always empty here.
            balanceBusinessModels.add(
                BalanceBusinessModel(
                    id = it.pk,
                    icon = it.balance_icon_file_path,
                    name = it.balance_name,
                    unit = it.unit,
                    unitSingular = unitText,
                    unitPlural = unitPlural,
                    allow_negative = it.allow_negative,
                    start_date = it.start_date,
                    end_date = it.full_period_end_date,
                    last_modified = "",
                    threshold = it.threshold,
                    negative_sum = it.negative_sum,
                    positive_sum = it.positive_sum,
                    value = it.value,
                    difference = it.difference
                )
            )
        }
    }

    /**
     * Returns the list instance itself rather than a copy.
     */
    override fun getResult(): Any? {
        return balanceBusinessModels
    }
}
