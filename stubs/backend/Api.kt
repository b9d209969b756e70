// Stands in for the app's backend API: sign-in and sessions, the paged api/update sync, work reports, projects,
// customers, products, files, notifications, timers, terminal, time directive, balances and Outlook links, each
// answered in the fields the app's endpoint models and parsers read, from and into the Store.
package backend

import kotlinx.serialization.json.*
import java.time.*
import java.time.format.DateTimeFormatter

private class Route(val method: String, val path: Regex, val auth: Boolean, val run: Req.(List<String>) -> Any?)

class Api(private val b: BackendStandIn) {
    private val db = b.store
    private val routes = mutableListOf<Route>()
    private fun on(method: String, path: String, auth: Boolean = true, run: Req.(List<String>) -> Any?) {
        routes += Route(method, Regex(path), auth, run)
    }

    fun handle(r: Req): Res {
        val hit = routes.firstNotNullOfOrNull { rt -> rt.path.matchEntire(r.path)?.takeIf { rt.method == r.method }?.let { rt to it } }
            ?: return fail(404, "No such endpoint: ${r.method} ${r.path}")
        if (hit.first.auth && r.user == null) return Res(401, "COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID", type = "text/plain")
        return when (val out = hit.first.run(r, hit.second.groupValues.drop(1))) { is Res -> out; else -> Res(200, out) }
    }

    private val ok = mapOf("status" to "ok")
    private fun Req.emp() = db.get("Employee", me)!!
    private fun companyOf(o: JsonObject?) = o?.l("_company") ?: db.all("Company").keys.minOrNull() ?: 0L
    private fun Req.mine(o: JsonObject) = o.l("_employee")?.let { it == me } ?: true

    /** What one employee may see of a section. */
    private fun visible(me: Long, section: String, pk: Long, o: JsonObject) = when (section) {
        "Employee" -> pk == me
        "Company" -> pk == companyOf(db.get("Employee", me))
        "FileUpload" -> o.l("_employee") == null && companyOf(o) == companyOf(db.get("Employee", me))
        else -> (o.l("_employee")?.let { it == me } ?: true) && companyOf(o) == companyOf(db.get("Employee", me))
    }

    /** An object as the app gets it: without the server-side "_" keys; an employee's features as <name>_feature_enabled. */
    private fun out(section: String, o: JsonObject): JsonObject {
        val m = o.filterKeys { !it.startsWith("_") }.toMutableMap()
        if (section == "Employee") o.a("_features").forEach { m["${it.jsonPrimitive.content}_feature_enabled"] = JsonPrimitive(true) }
        return JsonObject(m)
    }

    private fun rows(table: String, r: Req) = db.table(table).filter { r.mine(it) }
    private fun objects(list: List<JsonObject>) = mapOf("objects" to list.map { out("", it) })
    private fun pkOf(v: String?) = v?.toLongOrNull()?.takeIf { it > 0 }

    init {
        // ---- account ----
        on("POST", "api/init", auth = false) {
            val token = p("ssotoken")
            val found = db.all("Employee").entries.firstOrNull { (_, e) ->
                // A Microsoft token signs in the employee it names: its "_sso_token", or a token holding the employee's email.
                if (token != null) token == e.s("_sso_token") || e.s("email")?.let { it.contains('@') && token.contains(it, true) } == true
                else e.s("username").equals(p("username"), true) && p("password") != null && e.s("_password") == p("password")
            } ?: return@on fail(401, "Wrong username or password")
            Res(200, mapOf("must_change_password" to found.value.b("_must_change_password")),
                listOf("sessionid=" + b.newSession(found.key), "state=r0"))
        }
        on("GET", "api/update") {
            val emp = emp()
            if (emp.b("_wipe")) { db.edit("Employee", me, mapOf("_wipe" to false)); return@on mapOf("wipe" to true) }
            val since = if (query["refresh"] == "true") 0L else cookies["state"]?.removePrefix("r")?.toLongOrNull() ?: 0L
            val page = db.settings["page_size"]?.jsonPrimitive?.intOrNull ?: 200
            val (items, last, left) = db.changes(since, page, query["no_nulls_for_deleted_objects"] != "true") { s, pk, o -> visible(me, s, pk, o) }
            val body = linkedMapOf<String, Any?>()
            items.forEach { (s, pk, o) -> (body.getOrPut(s) { linkedMapOf<String, Any?>() } as MutableMap<String, Any?>)[pk.toString()] = o?.let { out(s, it) } }
            body["progress"] = if (left == 0) 100 else (100 * items.size / (items.size + left)).coerceIn(1, 99)
            Res(200, body, listOf("state=r$last"))
        }
        on("GET", "web/v1/userprofile/meta") { mapOf("features" to emp().a("_features")) }
        on("POST", "api/signup", auth = false) {
            val user = p("username").orEmpty()
            if (user.isBlank() || p("password").isNullOrBlank() || p("name").isNullOrBlank()) return@on fail(400, "Missing fields")
            if (db.all("Employee").values.any { it.s("username").equals(user, true) })
                return@on mapOf("usernames" to (1..3).map { "$user$it" }.filter { u -> db.all("Employee").values.none { it.s("username") == u } })
            val company = db.nextPk("Company")
            db.put("Company", company, obj("name" to p("name"), "contact" to p("contact"), "email" to p("email"), "phone" to p("phone"),
                "max_file_size" to 10_000_000, "_employees" to p("employees"), "_accounting" to p("accounting")))
            val pk = db.nextPk("Employee")
            db.put("Employee", pk, obj("name" to p("contact"), "username" to user, "email" to p("email"), "phone" to p("phone"),
                "street_address" to "", "city" to "", "zip_code" to "", "country" to "", "car_registration_number" to null,
                "may_CUD_customers_and_cases" to true, "_password" to p("password"), "_company" to company,
                "_created_at" to Instant.now().epochSecond, "_features" to listOf<String>()))
            // The new owner is signed in, as after api/init.
            Res(200, mapOf("continuation" to "https://localhost/signup/continue/$company/"), listOf("sessionid=" + b.newSession(pk), "state=r0"))
        }
        on("GET", "signup/continue/(\\d+)", auth = false) { g ->
            Res(200, "<html><body><h1>Welcome, ${db.get("Company", g[0].toLong())?.s("name")}</h1></body></html>", type = "text/html")
        }
        on("POST", "api/change-password") {
            if (emp().s("_password") != p("old")) return@on fail(403, "The old password is wrong")
            if (p("new").isNullOrBlank()) return@on fail(400, "The new password is empty")
            db.edit("Employee", me, mapOf("_password" to p("new"), "_must_change_password" to false)); ok
        }
        on("POST", "api/edit-employee") {
            val keys = listOf("name", "username", "phone", "email", "personal_email", "street_address", "city", "zip_code", "country", "car_registration_number")
            val user = p("username")
            if (user != null && db.all("Employee").any { (k, e) -> k != me && e.s("username").equals(user, true) }) return@on fail(403, "The username is taken")
            db.edit("Employee", me, keys.filter { form.containsKey(it) }.associateWith { form[it] }); ok
        }
        on("GET", "web/v1/employee/(\\d+)/survey_data") { g ->
            val e = db.get("Employee", g[0].toLong())?.takeIf { g[0].toLong() == me } ?: return@on fail(404, "No such employee")
            val c = db.get("Company", companyOf(e))
            mapOf("userprofile_id" to me, "user_created_at" to (e.l("_created_at") ?: 0), "account_token" to "account-${companyOf(e)}",
                "properties" to (e.o("_survey_properties") ?: obj()) + mapOf("company" to c?.s("name"), "username" to e.s("username")))
        }
        on("POST", "mobile/v1/push_notification/update_token") { db.edit("Employee", me, mapOf("_push_token" to p("token"))); ok }

        // ---- work reports ----
        on("POST", "api/create-work-report") {
            form["creation_id"]?.takeIf { it.isNotBlank() }?.let { cid ->
                db.all("WorkReport").entries.firstOrNull { mine(it.value) && it.value.s("creation_id") == cid }?.let { return@on mapOf("pk" to it.key) } }
            val report = reportFrom(this, null) ?: return@on fail(400, "BAD_REQUEST")
            if (db.get("Case", report.l("case__pk"))?.s("permit_new_workreports") == "false") return@on fail(403, "The project does not permit new work reports")
            val pk = db.nextPk("WorkReport")
            db.put("WorkReport", pk, report)
            pkOf(form["realizes__pk"])?.let { db.put("PlannedWorkReport", it, null) }
            history(pk, "Created", obj(), report)
            mapOf("pk" to pk)
        }
        on("POST", "api/(edit|delete)-work-report/(\\d+)") { g ->
            val pk = g[1].toLong()
            val old = db.get("WorkReport", pk)?.takeIf { mine(it) } ?: return@on fail(403, "The work report was deleted")
            if (old.b("approved")) return@on fail(403, "The work report is approved and can no longer be changed")
            if (g[0] == "delete") { db.put("WorkReport", pk, null); history(pk, "Deleted", old, old); return@on ok }
            val new = reportFrom(this, old) ?: return@on fail(400, "BAD_REQUEST")
            db.put("WorkReport", pk, new); history(pk, "Changed", old, new); ok
        }
        on("GET", "web/v1/work_report/(\\d+)/history") { g ->
            mapOf("historical_records" to db.table("history").filter { it.l("work_report") == g[0].toLong() }.reversed()
                .map { it.only("action", "actioned_by_username", "datetime", "changes_from_previous_state") + mapOf("pk" to it.l("id")) })
        }
        on("GET", "web/v1/work_report/(\\d+)") { g -> mapOf("start_date" to (db.get("WorkReport", g[0].toLong()) ?: return@on fail(404, "Not found")).s("start_date")) }
        on("POST", "web/v1/planned_work_report/(\\d+)/discard") { g -> discardPlan(g[0].toLong()) }
        on("DELETE", "web/v1/planned_work_report/(\\d+)") { g -> discardPlan(g[0].toLong()) }
        on("POST", "web/v1/timer/clock_in") {
            val open = rows("timers", this).lastOrNull { it["stop"].isNull() && !it.b("intermediate") }
            val t = open ?: db.insert("timers", mapOf("_employee" to me, "start" to stamp(), "stop" to null))
            db.edit("Employee", me, mapOf("clock_in_timestamp" to t.s("start"))); mapOf("start" to t.s("start"))
        }
        on("POST", "web/v1/timer/clock_out") {
            val open = rows("timers", this).lastOrNull { it["stop"].isNull() && !it.b("intermediate") } ?: return@on fail(400, "Not clocked in")
            db.update("timers", open.l("id"), mapOf("stop" to stamp()))
            db.edit("Employee", me, mapOf("clock_in_timestamp" to null, "last_clock_out_pk" to open.l("id"), "active_intermediate_timer" to null))
            mapOf("id" to open.l("id"))
        }
        on("GET", "web/v1/timer") {
            mapOf("objects" to rows("timers", this).filter { !it.b("intermediate") && (query["stop"] != "None" || it["stop"].isNull()) }
                .map { it.only("start") })
        }
        on("POST", "web/v1/intermediate_timer/clock_(in|out)") { g ->
            val open = rows("timers", this).lastOrNull { it["stop"].isNull() && it.b("intermediate") }
            if (g[0] == "in") {
                val t = open ?: db.insert("timers", mapOf("_employee" to me, "intermediate" to true, "start" to stamp(), "stop" to null, "timezone" to p("timezone")))
                db.edit("Employee", me, mapOf("active_intermediate_timer" to t.s("start")))
            } else {
                open ?: return@on fail(400, "No intermediate timer is running")
                db.update("timers", open.l("id"), mapOf("stop" to stamp())); db.edit("Employee", me, mapOf("active_intermediate_timer" to null))
            }
            ok
        }
        on("POST", "web/v1/gps_location/new_location") {
            val p = body
            db.insert("gps_locations", mapOf("_employee" to me, "time" to stamp()) + p.only("latitude", "longitude", "location_tracking_session_id")); ok
        }
        on("POST", "web/v1/gps_location/cancel_live") { db.edit("Employee", me, mapOf("_live_location" to false)); ok }
        on("GET", "web/v1/location_proxy_api/direction") { Outside.directions(db, query) }

        // ---- projects, customers, products, files ----
        val caseKeys = listOf("name", "street_address", "zip_code", "city", "country", "number", "notes")
        on("POST", "api/create-case") {
            if (p("name").isNullOrBlank()) return@on fail(400, "BAD_REQUEST")
            val pk = db.nextPk("Case")
            db.put("Case", pk, obj("active" to true, "deleted" to false, "permit_new_workreports" to true, "creation_date" to LocalDate.now().toString(),
                "parent" to null, "case_group__pk" to null) + caseFields(this, caseKeys))
            mapOf("status" to "ok", "pk" to pk)
        }
        on("POST", "api/edit-case/(\\d+)") { g ->
            val pk = g[0].toLong()
            db.get("Case", pk) ?: return@on fail(403, "The project was deleted")
            db.edit("Case", pk, caseFields(this, caseKeys)); ok
        }
        val customerKeys = listOf("name", "street_address", "zip_code", "country", "contact", "city", "phone", "notes", "email", "number")
        on("POST", "api/create-customer") {
            if (p("name").isNullOrBlank()) return@on fail(400, "BAD_REQUEST")
            val pk = db.nextPk("Customer")
            db.put("Customer", pk, obj("deleted" to false, "customer_group__name" to null) + customerKeys.associateWith { form[it] ?: "" }); mapOf("pk" to pk)
        }
        on("POST", "api/edit-customer/(\\d+)") { g ->
            db.get("Customer", g[0].toLong()) ?: return@on fail(403, "The customer was deleted")
            db.edit("Customer", g[0].toLong(), customerKeys.filter { form.containsKey(it) }.associateWith { form[it] }); ok
        }
        on("GET", "web/v1/(case|customer)/next_number") { g ->
            val used = db.all(if (g[0] == "case") "Case" else "Customer").values.mapNotNull { it.s("number")?.toLongOrNull() }
            mapOf("next_number" to ((used.maxOrNull() ?: 0) + 1).toString())
        }
        on("GET", "web/v1/case/(\\d+)/nested") { g ->
            val pk = db.get("Case", g[0].toLong())?.l("customer__pk")
            val c = db.get("Customer", pk) ?: return@on fail(404, "No customer")
            mapOf("customer" to c.only("name", "street_address", "zip_code", "country", "contact", "city", "phone", "notes", "email", "number") +
                mapOf("id" to pk, "customer_group" to c.s("customer_group__name")?.let { mapOf("name" to it) }))
        }
        on("GET", "mobile/v1/case_address") {
            objects(db.table("case_addresses").filter { it.s("case") == query["case__exact"] }.map {
                it.only("city", "country", "latitude", "longitude", "priority", "street_address", "zip_code") +
                    mapOf("pk" to it.l("id"), "resource_uri" to "mobile/v1/case_address/${it.l("id")}/") })
        }
        on("POST", "api/search-product") {
            val field = p("field") ?: "name"; val q = p("search").orEmpty(); val start = p("start")?.toIntOrNull() ?: 0
            val test: (String) -> Boolean = when (p("lookup")) {
                "exact" -> { v -> v == q }; "iexact" -> { v -> v.equals(q, true) }; "contains" -> { v -> v.contains(q) }
                "startswith" -> { v -> v.startsWith(q) }; "istartswith" -> { v -> v.startsWith(q, true) }; else -> { v -> v.contains(q, true) }
            }
            val hits = db.all("Product").filter { (pk, o) ->
                (p("Inaccessible") != "0" || o.b("accessible")) && test(if (field == "pk") pk.toString() else o.s(field).orEmpty()) }.entries.toList()
            val page = hits.drop(start).take(20)
            mapOf("more" to (hits.size > start + page.size), "next" to start + page.size, "Product" to page.associate { it.key.toString() to it.value.only(*PRODUCT_KEYS) })
        }
        on("POST", "web/v1/upload/create_directory") {
            val (owner, pk) = (p("model") ?: "case") to pkOf(p("pk"))
            if (p("name").isNullOrBlank() || pk == null) return@on fail(400, "BAD_REQUEST")
            mapOf("id" to upload(this, owner, pk, p("name")!!, pkOf(p("parent")), null))
        }
        on("POST", "web/v1/upload") {
            val file = parts["file"] ?: return@on fail(400, "No file")
            val text = { k: String -> parts[k]?.second?.toString(Charsets.UTF_8) }
            val pk = pkOf(text("pk")) ?: return@on fail(400, "BAD_REQUEST")
            Res(201, mapOf("status" to "ok", "id" to upload(this, text("model") ?: "case", pk, file.first ?: "upload", pkOf(text("parent")), file.second)))
        }
        on("DELETE", "web/v1/upload/(\\d+)") { g ->
            val pk = g[0].toLong()
            db.get("FileUpload", pk)?.takeIf { mine(it) } ?: return@on fail(404, "No such file")
            fun drop(id: Long) { db.all("FileUpload").filter { it.value.l("parent__pk") == id }.keys.forEach { drop(it) }; db.put("FileUpload", id, null) }
            drop(pk); ok
        }
        on("GET", "web/v1/upload/(original|thumb\\d+)/(\\d+)") { g ->
            val f = db.get("FileUpload", g[1].toLong())?.takeIf { mine(it) } ?: return@on fail(404, "No such file")
            Res(200, java.util.Base64.getDecoder().decode(f.s("_content") ?: ""), type = f.s("content_type") ?: "application/octet-stream")
        }
        on("GET", "web/v1/employee_upload") {
            objects(db.all("FileUpload").filter { it.value.l("_employee") == me && query["employee"] == me.toString() }.map { (pk, f) ->
                f.only("thumb32", "original", "thumb75", "thumb400", "thumb200", "is_directory") + mapOf("fileupload_id" to pk,
                    "filename" to f.s("name"), "size" to f.s("size"), "parent" to f.l("parent__pk")?.let { "/web/v1/upload/$it/" }) })
        }
        on("GET", "web/v1/expense/smart_scan_valet_key") {
            val now = Instant.now().epochSecond
            val live = rows("valet_keys", this).lastOrNull { (it.l("expires") ?: 0) > now }
            if (live != null) mapOf("token" to live.s("token"), "cached" to true)
            else mapOf("token" to db.insert("valet_keys", mapOf("_employee" to me, "token" to java.util.UUID.randomUUID().toString(), "expires" to now + 600)).s("token"), "cached" to false)
        }

        // ---- notifications, Outlook ----
        on("GET", "mobile/v1/notification") {
            objects(rows("notifications", this).filter { (query["type"] == null || it.s("type") == query["type"]) && (query["seen"] != "false" || !it.b("seen")) }
                .map { note(it) })
        }
        on("POST", "mobile/v1/notification/patch_list_using_post") {
            objects(json?.jsonObject?.a("objects").orEmpty().mapNotNull { it as? JsonObject }.mapNotNull { p ->
                val id = p.s("resource_uri")?.trimEnd('/')?.substringAfterLast('/')?.toLongOrNull()
                rows("notifications", this).firstOrNull { it.l("id") == id }?.let { db.update("notifications", id, mapOf("seen" to p.b("seen"))) }?.let { note(it) }
            })
        }
        on("GET", "web/v1/outlook_calendar") { objects(rows("outlook_calendars", this)) }
        on("POST", "web/v1/outlook_calendar") {
            val p = body
            rows("outlook_calendars", this).forEach { db.remove("outlook_calendars", it.l("id")) }
            mapOf("id" to db.insert("outlook_calendars", mapOf("_employee" to me) + p.only("outlook_identifier", "name", "user_principal_name", "outlook_user_id")).l("id"))
        }
        on("DELETE", "web/v1/outlook_calendar/(\\d+)") { g ->
            if (rows("outlook_calendars", this).none { it.l("id") == g[0].toLong() }) return@on fail(404, "No such calendar")
            db.remove("outlook_calendars", g[0].toLong()); ok
        }

        // ---- terminal ----
        on("GET", "terminal/v1/terminal_session/state") {
            if (!emp().b("may_log_into_terminal")) fail(403, "This user may not use the terminal") else mapOf("status" to "active")
        }
        on("GET", "terminal/v1/employee_terminal_state") {
            val open = rows("timers", this).filter { it["stop"].isNull() }
            val today = LocalDate.now().toString()
            val plan = db.all("PlannedWorkReport").entries.firstOrNull { (_, o) -> mine(o) && o.s("start_date") == today && o.b("toBeRealizedByCheckInOutTerminal") }
            objects(listOf(obj("status" to if (open.any { !it.b("intermediate") }) "clocked_in" else "clocked_out",
                "active_intermediate_timer" to open.firstOrNull { it.b("intermediate") }?.s("start"), "planned_report_to_be_realized_id" to plan?.key)))
        }
        on("GET", "terminal/v1/registration_prompt/tree") { mapOf("tree" to db.settings["terminal_prompt_tree"]) }
        on("POST", "terminal/v1/(employee_terminal_state/register|outside_threshold_reason)") { g ->
            val p = body
            val t = rows("timers", this).lastOrNull { !it.b("intermediate") } ?: return@on fail(400, "No check-in to register")
            db.update("timers", t.l("id"), mapOf(if (g[0].startsWith("o")) "outside_threshold_reason" to p else "registration" to p)); ok
        }

        // ---- time directive, balances ----
        on("GET", "mobile/v1/daily_rest") { TimeRules.dailyRest(db, me, query["end_of_period"] ?: return@on fail(400, "end_of_period is missing")) }
        on("GET", "mobile/v1/average_weekly_working_time") { TimeRules.weeklyAverages(db, me, query) }
        on("GET", "mobile/v1/(daily_rest_violation|maximum_weekly_working_hours_violation)") { g ->
            objects(rows(g[0], this).filter { v ->
                (query["date__gte"]?.let { v.s("date").orEmpty() >= it } ?: true) && (query["date__lte"]?.let { v.s("date").orEmpty() <= it } ?: true) &&
                    (query["deleted"]?.let { v.b("deleted").toString().equals(it, true) } ?: true) }.map { violation(g[0], it) })
        }
        on("POST", "mobile/v1/daily_rest_violation/patch_list_using_post") {
            objects(json?.jsonObject?.a("objects").orEmpty().mapNotNull { it as? JsonObject }.mapNotNull { p ->
                val id = p.s("resource_uri")?.trimEnd('/')?.substringAfterLast('/')?.toLongOrNull()
                rows("daily_rest_violation", this).firstOrNull { it.l("id") == id }?.let { db.update("daily_rest_violation", id, mapOf("reason" to p.s("reason"))) }
                    ?.let { violation("daily_rest_violation", it) }
            })
        }
        on("GET", "mobile/v1/explored_employee_balance/schema") { mapOf("fields" to mapOf("unit" to mapOf("choices" to db.settings["balance_units"]))) }
        on("GET", "mobile/v1/explored_employee_balance/create_stream") { TimeRules.balances(this, rows("balances", this)) }

        // ---- outside services ----
        on("GET", "maps.googleapis.com/maps/api/geocode/json", auth = false) { Outside.geocode(db, query) }
        on("GET", "maps.googleapis.com/maps/api/distancematrix/json", auth = false) { Outside.matrix(db, query) }
        on("GET", "maps.googleapis.com/maps/api/place/autocomplete/json", auth = false) { Outside.autocomplete(db, query) }
        on("GET", "maps.googleapis.com/maps/api/directions/json", auth = false) { Outside.directions(db, query) }
        on("GET", "openexchangerates.org/api/historical/([0-9-]+)\\.json", auth = false) { g -> Outside.rates(db, g[0], query) }
        on("POST", "api.prod.ssn.visma.ai/v1/document:annotate", auth = false) {
            val token = headers["authorization"]?.removePrefix("Bearer ")
            if (db.table("valet_keys").none { it.s("token") == token }) return@on fail(403, "Unknown valet key")
            Outside.annotate(db, json?.jsonObject ?: return@on fail(400, "BAD_REQUEST"))
        }
        on("GET", "graph.microsoft.com/v1.0/me/calendars", auth = false) {
            // Any value starting with Bearer passes here, unlike Microsoft Graph, which checks the
            // token and answers 401 when it is not valid. Graph also returns more properties per
            // calendar than the id and name kept here.
            if (headers["authorization"]?.startsWith("Bearer ") != true) return@on fail(401, "No bearer token")
            mapOf("value" to db.table("graph_calendars").map { it.only("id", "name") })
        }
    }

    private fun violation(table: String, v: JsonObject) = if (table == "daily_rest_violation")
        v.only("deleted", "report", "reason", "date") + mapOf("pk" to v.l("id"), "resource_uri" to "mobile/v1/$table/${v.l("id")}/")
    else v.only("deleted", "date", "reports", "reason") + mapOf("pk" to v.l("id"))

    private fun note(n: JsonObject) = out("", n) + mapOf("resource_uri" to "mobile/v1/notification/${n.l("id")}/",
        "meta_data" to n.only("model", "original_item_id", "title", "action_identifier"))

    private fun discardPlan(pk: Long): Any {
        db.get("PlannedWorkReport", pk) ?: return fail(404, "No such plan")
        db.put("PlannedWorkReport", pk, null); return ok
    }

    private fun caseFields(r: Req, keys: List<String>): Map<String, Any?> =
        keys.filter { r.form.containsKey(it) }.associateWith { r.form[it] } +
            listOf("customer__pk", "case_state__pk").filter { r.form.containsKey(it) }.associateWith { pkOf(r.form[it]) }

    private val reportKeys = listOf("start_date", "start_time", "end_date", "end_time", "start_location", "end_location", "route_format",
        "route_data", "car_registration_number", "remarks", "additional_remarks", "creation_id", "start_latitude", "start_longitude",
        "end_latitude", "end_longitude", "location_tracking_session_id", "source")
    private val reportPks = listOf("case__pk", "product__pk", "work_type__pk", "realizes__pk", "primary_work_report__pk", "timer__pk")

    /** A work report from the form (over [old] when editing); null when it names nothing to report on. */
    private fun reportFrom(r: Req, old: JsonObject?): JsonObject? {
        val f = r.form
        // An edit sends the whole report again: what it leaves out is cleared (its creation id and source stay).
        val base = old?.let { it + (reportKeys + reportPks - "creation_id" - "source").associateWith { null } } ?: obj("approved" to false, "_employee" to r.me)
        val new = base + reportKeys.filter { f.containsKey(it) }.associateWith { f[it] } +
            reportPks.filter { f.containsKey(it) }.associateWith { pkOf(f[it]) } + (f["amount"]?.let { mapOf("amountStr" to it) } ?: emptyMap())
        if (new.s("start_date") == null || (db.get("WorkType", new.l("work_type__pk")) == null && db.get("Product", new.l("product__pk")) == null)) return null
        if (new.l("case__pk") != null && db.get("Case", new.l("case__pk")) == null) return null
        return new
    }

    private fun history(pk: Long, action: String, old: JsonObject, new: JsonObject) {
        val user = db.get("Employee", new.l("_employee"))?.s("username") ?: ""
        val changes = (reportKeys + reportPks + "amountStr").filter { action == "Changed" && (old.s(it) ?: "") != (new.s(it) ?: "") }.map {
            mapOf("field" to it, "before" to mapOf("display" to (old.s(it) ?: "")), "after" to mapOf("display" to (new.s(it) ?: "")))
        }
        db.insert("history", mapOf("work_report" to pk, "action" to action, "actioned_by_username" to user, "changes_from_previous_state" to changes,
            "datetime" to OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS+00:00"))))
    }

    private fun upload(r: Req, model: String, owner: Long, name: String, parent: Long?, bytes: ByteArray?): Long {
        val pk = db.nextPk("FileUpload")
        val url = { kind: String -> "/web/v1/upload/$kind/$pk/" }
        db.put("FileUpload", pk, obj("name" to name, "is_directory" to (bytes == null), "parent__pk" to parent, "size" to (bytes?.size ?: 0),
            "content_type" to (java.net.URLConnection.guessContentTypeFromName(name) ?: if (bytes == null) "directory" else "application/octet-stream"),
            "workreport__pk" to owner.takeIf { model == "workreport" }, "workcase__pk" to owner.takeIf { model == "case" },
            "original" to url("original").takeIf { bytes != null }, "thumb32" to url("thumb32"), "thumb75" to url("thumb75"), "thumb200" to url("thumb200"), "thumb400" to url("thumb400"),
            "_employee" to r.me.takeIf { model == "employee" }, "_content" to bytes?.let { java.util.Base64.getEncoder().encodeToString(it) }))
        return pk
    }

    companion object {
        private val PRODUCT_KEYS = arrayOf("accessible", "bar_code", "cost_price", "description", "name", "number", "product_group__accessible",
            "product_group__name", "product_group__number", "recommended_price", "sales_price", "unit", "unit_localized_plural", "unit_localized_singular")
        fun stamp(): String = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'+00:00'"))
        private fun JsonElement?.isNull() = this == null || this is JsonNull
    }
}
