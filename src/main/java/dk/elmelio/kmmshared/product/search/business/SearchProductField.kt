/*
 * Product fields a search can target, sent lowercased as the field parameter.
 */
package dk.elmelio.kmmshared.product.search.business

enum class SearchProductField {
    PK,
    Product_group__number,
    Product_group__name,
    Number,
    Name,
    Bar_code,
    Description,
    Sales_price,
    Cost_price,
    Recommended_price
}
