// Stands in for the outside web services the app calls at fixed host names - Google Maps web services (geocoding
// both ways, distance matrix, place autocomplete, directions, also behind the backend's location proxy), Open Exchange
// Rates (historical rates), the receipt-scan annotate service - and for the backend's time-directive and balance
// computations. All work on the data file's places (Address and Case coordinates, "places"), "exchange_rates",
// "receipts", work reports and "balances".
package backend

import kotlinx.serialization.json.*
import java.security.MessageDigest
import java.time.*
import java.time.format.DateTimeFormatter
import kotlin.math.*

object Outside {
    private class Place(val label: String, val lat: Double, val lng: Double)

    private fun places(db: Store): List<Place> =
        (db.all("Address").values + db.all("Case").values + db.table("places")).mapNotNull { o ->
            val lat = o.d("latitude") ?: return@mapNotNull null
            val label = o.s("address") ?: listOf(o.s("street_address"), listOfNotNull(o.s("zip_code"), o.s("city")).joinToString(" "), o.s("country"))
                .filter { !it.isNullOrBlank() }.joinToString(", ")
            Place(label, lat, o.d("longitude") ?: return@mapNotNull null)
        }

    private val coords = Regex("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*")

    /** "lat,lng" as given, or the known place whose address holds the text. */
    private fun resolve(db: Store, text: String?): Place? {
        if (text.isNullOrBlank()) return null
        coords.matchEntire(text)?.let { return Place(text, it.groupValues[1].toDouble(), it.groupValues[2].toDouble()) }
        return places(db).firstOrNull { it.label.contains(text.trim(), true) || text.contains(it.label.substringBefore(','), true) }
    }

    // Great-circle distance on a sphere of radius 6,371 km, where Google's services route along
    // real roads; every distance and route here is this straight line scaled by one factor.
    private fun meters(a: Place, b: Place): Double {
        val (p1, p2) = Math.toRadians(a.lat) to Math.toRadians(b.lat)
        val h = sin((p2 - p1) / 2).pow(2) + cos(p1) * cos(p2) * sin(Math.toRadians(b.lng - a.lng) / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(h))
    }

    /** Road distance: the straight line times the data file's "road_factor" (1.25 unless given). */
    private fun road(db: Store, a: Place, b: Place) = (meters(a, b) * (db.settings["road_factor"]?.jsonPrimitive?.doubleOrNull ?: 1.25)).roundToLong().toDouble()

    /** Google's encoded polyline of the points. */
    private fun polyline(vararg p: Place): String = buildString {
        var last = 0L to 0L
        p.forEach { pt ->
            val cur = (pt.lat * 1e5).roundToLong() to (pt.lng * 1e5).roundToLong()
            listOf(cur.first - last.first, cur.second - last.second).forEach { d ->
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) { append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                append((v + 63).toInt().toChar())
            }
            last = cur
        }
    }

    fun directions(db: Store, q: Map<String, String>): Any {
        val (o, d) = resolve(db, q["origin"]) to resolve(db, q["destination"])
        if (o == null || d == null) return mapOf("routes" to emptyList<Any>(), "status" to "NOT_FOUND", "error_message" to "Unknown origin or destination")
        val dist = mapOf("value" to road(db, o, d))
        // Legs carry no duration, and a single step with an empty maneuver spans the whole route,
        // unlike Google's turn-by-turn legs.
        val leg = mapOf("distance" to dist, "start_location" to mapOf("lat" to o.lat, "lng" to o.lng), "end_location" to mapOf("lat" to d.lat, "lng" to d.lng),
            "steps" to listOf(mapOf("maneuver" to "", "distance" to dist)))
        return mapOf("routes" to listOf(mapOf("legs" to listOf(leg), "overview_polyline" to mapOf("points" to polyline(o, d)))), "status" to "OK")
    }

    /** The address at "latlng", or for "address" the known place that has it and its position. */
    fun geocode(db: Store, q: Map<String, String>): Any {
        // Unlike Google's Geocoding API, these replies have no status field, and a forward lookup
        // finds only places in the data file.
        q["address"]?.let { a -> return mapOf("results" to listOfNotNull(resolve(db, a)?.let {
            mapOf("formatted_address" to it.label, "geometry" to mapOf("location" to mapOf("lat" to it.lat, "lng" to it.lng))) })) }
        val at = resolve(db, q["latlng"]) ?: return Res(400, mapOf("results" to emptyList<Any>()))
        // Reverse geocoding gives the nearest known place only within 5 km and otherwise no
        // result, where Google names the real address at the point.
        val near = places(db).minByOrNull { meters(at, it) }?.takeIf { meters(at, it) < 5_000 }
        return mapOf("results" to listOfNotNull(near?.let { mapOf("formatted_address" to it.label) }))
    }

    fun matrix(db: Store, q: Map<String, String>): Any {
        val (o, d) = resolve(db, q["origins"]) to resolve(db, q["destinations"])
        // Elements have no duration, unlike Google's Distance Matrix, and the text is formatted
        // with the JVM's default locale.
        val element = if (o == null || d == null) mapOf("status" to "NOT_FOUND")
            else mapOf("status" to "OK", "distance" to mapOf("value" to road(db, o, d), "text" to "%.1f km".format(road(db, o, d) / 1000)))
        return mapOf("origin_addresses" to listOf(o?.label ?: q["origins"]), "destination_addresses" to listOf(d?.label ?: q["destinations"]),
            "rows" to listOf(mapOf("elements" to listOf(element))), "status" to "OK")
    }

    fun autocomplete(db: Store, q: Map<String, String>): Any {
        val hits = places(db).filter { it.label.contains(q["input"].orEmpty(), true) }.distinctBy { it.label }
        // These place ids only number the hits of this reply, so they are not stable across calls
        // the way Google's place ids are.
        return mapOf("predictions" to hits.mapIndexed { i, p -> mapOf("description" to p.label, "place_id" to "place-$i") },
            "status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK")
    }

    /** Rates of the latest stored day up to [date], turned to the asked base and cut to the asked symbols. */
    fun rates(db: Store, date: String, q: Map<String, String>): Any {
        val er = db.settings["exchange_rates"] as? JsonObject ?: return Res(404, mapOf("error" to true, "message" to "not_available"))
        val days = er.o("dates") ?: obj()
        // Open Exchange Rates answers a historical date only with that day's rates; here a day
        // with no stored rates falls back to the latest stored day before it.
        val day = days.keys.filter { it <= date }.maxOrNull() ?: return Res(400, mapOf("error" to true, "message" to "invalid_date"))
        val stored = days.o(day)!!.mapValues { it.value.jsonPrimitive.double } + (er.s("base")!! to 1.0)
        val base = q["base"] ?: er.s("base")!!
        val per = stored[base] ?: return Res(400, mapOf("error" to true, "message" to "invalid_base"))
        val want = q["symbols"]?.split(',')?.map { it.trim() }?.toSet()
        // Only base and rates are returned, without the timestamp, disclaimer and license fields
        // of Open Exchange Rates, and any stored currency is accepted as base.
        return mapOf("base" to base, "rates" to stored.filterKeys { want == null || it in want }.mapValues { it.value / per })
    }

    /** Reads a receipt: a picture the data file knows by its SHA-256 ("receipts"), else the text the document holds. */
    fun annotate(db: Store, payload: JsonObject): Any {
        val bytes = runCatching { java.util.Base64.getMimeDecoder().decode(payload.o("document")?.s("content").orEmpty()) }.getOrElse { return Res(400, mapOf("message" to "bad content")) }
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val known = (db.settings["receipts"] as? JsonObject)?.o(sha)
        val text = String(bytes, Charsets.ISO_8859_1)
        fun field(k: String, re: String) = known?.s(k) ?: Regex(re, RegexOption.IGNORE_CASE).find(text)?.groupValues?.last()
        val found = mapOf("currency" to field("currency", "\\b(DKK|EUR|USD|SEK|NOK|GBP|CHF|PLN)\\b"),
            "totalInclVat" to field("totalInclVat", "total[^0-9\\n]*([0-9]+[.,][0-9]{2})"),
            "documentDate" to field("documentDate", "(\\d{4}-\\d{2}-\\d{2})"))
        return found.mapValues { (_, v) -> listOfNotNull(v?.let { mapOf("value" to it.replace(',', '.')) }) }
    }
}

object TimeRules {
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private fun setting(db: Store, k: String, d: Int) = db.settings[k]?.jsonPrimitive?.intOrNull ?: d

    private fun at(date: String?, time: String?): LocalDateTime? =
        runCatching { LocalDate.parse(date!!.take(10)).atTime(LocalTime.parse(time!!)) }.getOrNull()

    /** The employee's worked time: work reports with start and end times, merged and sorted. */
    private fun worked(db: Store, me: Long): List<Pair<LocalDateTime, LocalDateTime>> =
        db.all("WorkReport").values.filter { it.l("_employee") == me && db.get("WorkType", it.l("work_type__pk"))?.b("supplement") != true }.mapNotNull { r ->
            val s = at(r.s("start_date"), r.s("start_time")) ?: return@mapNotNull null
            val e = at(r.s("end_date") ?: r.s("start_date"), r.s("end_time")) ?: return@mapNotNull null
            s to if (e < s) e.plusDays(1) else e
        }.sortedBy { it.first }.fold(mutableListOf()) { acc, iv ->
            if (acc.isNotEmpty() && iv.first <= acc.last().second) acc[acc.size - 1] = acc.last().first to maxOf(acc.last().second, iv.second) else acc += iv
            acc
        }

    private fun moment(s: String): LocalDateTime? = runCatching { OffsetDateTime.parse(s.trim().replace(' ', '+')).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(s.trim().take(19).replace(' ', 'T')) }.getOrNull()
        ?: runCatching { LocalDate.parse(s.take(10)).atTime(23, 59, 59) }.getOrNull()

    /** The 24 hours up to the end of the period: worked intervals, the longest rest and whether it reaches the rule. */
    fun dailyRest(db: Store, me: Long, endOfPeriod: String): Any {
        val end = moment(endOfPeriod) ?: return fail(400, "Bad end_of_period")
        val start = end.minusHours(24)
        val hours = setting(db, "daily_rest_hours", 11)
        val iv = worked(db, me).filter { it.second > start && it.first < end }.map { maxOf(it.first, start) to minOf(it.second, end) }
        val edges = listOf(start) + iv.flatMap { listOf(it.first, it.second) } + end
        val longest = edges.chunked(2).maxOf { Duration.between(it[0], it[1]) }
        return mapOf("prescription" to "$hours hours of continuous rest within 24 hours", "compliant" to (longest >= Duration.ofHours(hours.toLong())),
            "compliant_time" to (iv.lastOrNull()?.second ?: start).plusHours(hours.toLong()).format(iso), "rest_period" to hours,
            "intervals" to iv.map { mapOf("start" to it.first.format(iso), "end" to it.second.format(iso)) })
    }

    /** For each week in the range: the average weekly hours over the reference period before it. */
    fun weeklyAverages(db: Store, me: Long, q: Map<String, String>): Any {
        val last = q["date__lte"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: LocalDate.now()
        val first = q["date__gte"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: last
        val months = setting(db, "reference_period_in_months", 4)
        val max = setting(db, "maximum_average_weekly_hours", 48)
        val work = worked(db, me)
        return mapOf("objects" to generateSequence(first) { it.plusWeeks(1) }.takeWhile { it <= last }.take(60).map { day ->
            val (from, to) = day.minusMonths(months.toLong()).atStartOfDay() to day.plusDays(1).atStartOfDay()
            val h = work.sumOf { (s, e) -> max(0L, Duration.between(maxOf(s, from), minOf(e, to)).toMinutes()) } / 60.0
            mapOf("date" to day.toString(), "reference_period_in_months" to months, "maximum_average" to max,
                "current_average" to round(h / (Duration.between(from, to).toDays() / 7.0) * 100) / 100, "recompute" to false)
        }.toList())
    }

    /** The employee's balances up to end_date: sums of the booked entries since each balance's start date. */
    fun balances(r: Req, rows: List<JsonObject>): Any {
        val params = r.query["construction_parameters"].orEmpty()
        if (Regex("employee_pk:(\\d+)").find(r.query["q"].orEmpty())?.groupValues?.get(1) != r.me.toString()) return fail(403, "Not your balances")
        val end = Regex("end_date:(\\d{4}-\\d{2}-\\d{2})").find(params)?.groupValues?.get(1) ?: LocalDate.now().toString()
        return mapOf("first_page" to rows.map { b ->
            val amounts = b.a("entries").map { it.jsonObject }.filter { e -> e.s("date").orEmpty().let { it >= b.s("start_date").orEmpty() && it <= end } }
                .mapNotNull { it.d("amount") }
            val (pos, neg) = amounts.filter { it > 0 }.sum() to amounts.filter { it < 0 }.sum()
            b.only("balance_icon_file_path", "balance_name", "unit", "allow_negative", "start_date", "full_period_end_date", "threshold") +
                mapOf("pk" to b.l("id"), "positive_sum" to pos, "negative_sum" to neg, "value" to pos + neg, "difference" to pos + neg - (b.d("threshold") ?: 0.0))
        })
    }
}
