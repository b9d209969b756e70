/*
 * Holds a page of hits plus the reply's more and next values.
 */
package dk.elmelio.kmmshared.product.search.business

class SearchResultModel<T>(val objects: MutableList<T>, val more: Boolean, val next: Long) {
}
