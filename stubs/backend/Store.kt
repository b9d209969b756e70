// Stands in for the backend's database: the objects of the data file in memory, each change numbered so api/update
// can page through what changed since the client's state cookie.
//
// The data file (see example-data.json) is one JSON object:
// - the api/update sections (SECTIONS below), each {pk: object}, objects in the field names the app's sync reads;
//   keys starting with "_" stay on the server: "_employee" (owner of a work report, plan, upload, row), "_company"
//   (other than the first company). Employee: "_password", "_must_change_password", "_features" (names without
//   _feature_enabled), "_sso_token", "_created_at", "_survey_properties", "_wipe" (next update answers wipe).
// - tables, arrays of objects with an "id": notifications, history, timers, balances (with "entries" [{date, amount}]),
//   daily_rest_violation, maximum_weekly_working_hours_violation, case_addresses ("case" = project pk), places
//   ({address, latitude, longitude}), outlook_calendars, graph_calendars ({id, name}).
// - settings: balance_units, terminal_prompt_tree, exchange_rates {base, dates: {day: {code: rate}}}, receipts
//   {sha256 of picture: {currency, totalInclVat, documentDate}}, page_size, road_factor, daily_rest_hours,
//   reference_period_in_months, maximum_average_weekly_hours.
package backend

import kotlinx.serialization.json.*

/** The sections of api/update in the order the app's sync needs them (what an object points at comes first). */
val SECTIONS = listOf("Company", "Employee", "WorkModel", "Contract", "WorkCategory", "WorkType", "Customer", "CaseState",
    "CaseGroup", "WorkCategoryCaseGroupRule", "Case", "WorkTypeCaseRules", "Product", "WorkReport", "PlannedWorkReport",
    "FileUpload", "Message", "Address", "PlannerConfiguration", "MissingReportAnomaly")

class Store(data: JsonObject) {
    /** name -> pk -> object; keys starting with "_" stay on the server; a deleted object keeps "_gone". */
    private val sections = LinkedHashMap<String, MutableMap<Long, JsonObject>>()
    /** Other tables of the data file (notifications, timers, balances, ...): rows with a numeric "id". */
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    /** Plain settings of the data file (exchange rates, Graph calendars, prompt tree, ...). */
    val settings = LinkedHashMap<String, JsonElement>()
    private val revs = mutableMapOf<Pair<String, Long>, Long>()
    private var rev = 0L

    init {
        SECTIONS.forEach { n -> sections[n] = LinkedHashMap(); data.o(n)?.forEach { (k, v) -> if (v is JsonObject) put(n, k.toLong(), v) } }
        data.forEach { (k, v) ->
            if (k !in SECTIONS) if (v is JsonArray && v.all { it is JsonObject }) v.forEach { insert(k, it.jsonObject) } else settings[k] = v
        }
    }

    private fun sec(name: String) = sections.getOrPut(name) { LinkedHashMap() }

    /** Stores (or with null deletes) one object, numbering the change. */
    fun put(section: String, pk: Long, o: JsonObject?) {
        val old = sec(section)[pk]
        sec(section)[pk] = o ?: (old ?: return) + mapOf("_gone" to true)
        revs[section to pk] = ++rev
    }

    fun get(section: String, pk: Long?): JsonObject? = sec(section)[pk]?.takeIf { "_gone" !in it }
    fun all(section: String): Map<Long, JsonObject> = sec(section).filterValues { "_gone" !in it }
    fun nextPk(section: String) = (sec(section).keys.maxOrNull() ?: 0L) + 1
    fun edit(section: String, pk: Long, changes: Map<String, Any?>) = get(section, pk)?.let { put(section, pk, it + changes) }

    fun table(name: String): List<JsonObject> = tables[name] ?: emptyList()
    fun insert(name: String, row: Map<String, Any?>): JsonObject {
        val rows = tables.getOrPut(name) { mutableListOf() }
        val r = j(row) as JsonObject
        return (if ("id" in r) r else r + mapOf("id" to (rows.maxOfOrNull { it.l("id") ?: 0 } ?: 0) + 1)).also { rows += it }
    }
    fun update(name: String, id: Long?, changes: Map<String, Any?>): JsonObject? {
        val rows = tables[name] ?: return null
        val i = rows.indexOfFirst { it.l("id") == id }.takeIf { it >= 0 } ?: return null
        return (rows[i] + changes).also { rows[i] = it }
    }
    fun remove(name: String, id: Long?) = tables[name]?.removeIf { it.l("id") == id } ?: false

    /**
     * The changes after [since] that [visible] lets through, oldest first, at most [limit]: (section, pk, object or
     * null when deleted), the number of the last one, and how many are left after it.
     */
    fun changes(since: Long, limit: Int, nulls: Boolean, visible: (String, Long, JsonObject) -> Boolean):
            Triple<List<Triple<String, Long, JsonObject?>>, Long, Int> {
        val all = revs.entries.filter { it.value > since }.sortedBy { it.value }.mapNotNull { (k, r) ->
            val o = sec(k.first)[k.second]!!
            if (!visible(k.first, k.second, o) || ("_gone" in o && (!nulls || since == 0L))) null
            else Triple(k.first, k.second, o.takeIf { "_gone" !in it }) to r
        }
        val page = all.take(limit)
        return Triple(page.map { it.first }, page.lastOrNull()?.second ?: rev, all.size - page.size)
    }

    fun snapshot(): JsonObject = j(sections.mapValues { (n, _) -> all(n).mapKeys { it.key.toString() } } + tables + settings) as JsonObject
}
