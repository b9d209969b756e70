/*
 * Names used as keys in the product search parameter map.
 */
package dk.elmelio.kmmshared.product.search.business

enum class SearchProductParameter {
    Lookup,
    Field,
    Search,
    Start,
    Inaccessible
}
