package dk.elmelio.kmmshared.product.search.business

/**
 * Field lookups that can be used when searching products.
 */
internal enum class SearchProductLookup {
    Exact,
    Iexact,
    Contains,
    Icontains,
    Startswith,
    Istartswith
}
