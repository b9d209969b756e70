/*
 * Plain holder for one work category: its key, name, owning work model key, optional type and
 * colour, and flags; the companion lists known type strings.
 */
package dk.elmelio.kmmshared.work.category.business

class WorkCategoryBusinessModel(
    var selfPK: Long = 0,
    val projectRelated: Boolean = false,
     var name: String = "",
     var workModelPK: Long = -1,
     val type: String? = null,
     var supplement: Boolean = false,
     var color: String? = null) {


    companion object {
        const val TYPE_ABSENCE = "absence"
        const val TYPE_EXPENSES = "expenses"
        const val TYPE_FUEL = "fuel"
        const val TYPE_INTERNAL = "internal"
        const val TYPE_PER_DIEM = "per_diem"
        const val ALL_IN_ALL = "all_in_all"
    }

}
