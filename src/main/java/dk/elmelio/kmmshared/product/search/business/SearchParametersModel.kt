/*
 * Builds the product search request parameters: keys are lowercased SearchProductParameter names
 * and values are lowercased, so field Name, search "Milk" and start 40 give lookup=icontains,
 * field=name, search=milk, start=40, and Inaccessible is always 0.
 */
package dk.elmelio.kmmshared.product.search.business

fun createOnlineSearchProductsParameters(searchString: String, field: SearchProductField, start: Long): Map<String, String> {

    val searchParams = mutableMapOf<String,String>()

    searchParams[SearchProductParameter.Lookup.name.lowercase()] = SearchProductLookup.Icontains.name.lowercase()
    searchParams[SearchProductParameter.Field.name.lowercase()] = field.name.lowercase()
    searchParams[SearchProductParameter.Search.name.lowercase()] = searchString.lowercase()
    searchParams[SearchProductParameter.Start.name.lowercase()] = start.toString().lowercase()
    // This key is sent with its original casing
    searchParams[SearchProductParameter.Inaccessible.name] = 0.toString()

    return searchParams
}
