/*
 * Searches products on one project, then either reports them through the cart or opens their info,
 * and separately edits an existing product report. searchProducts opens the product search from
 * the floating menu for a single project. The tests check the outcome in the server's work
 * reports.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** Product search with cart and info popup; edit a product report. */
public class ProductsTest extends AppTest {

    private void searchProducts() {
        // the project list is read on a thread of its own
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("Add a report").click("Products").idleUntilShown("2002 : Clinic lighting", 10_000);
        app.click("2002 : Clinic lighting");
    }

    @Test
    public void reportsTwoFoundProductsOnAProject() {
        searchProducts();
        app.search("Cable").click("product_toggleButton");
        // a second search starts again at its first page
        app.search("Socket").click("product_toggleButton");
        app.click("action_supplies_add_to_cart");
        app.type("product_report_amount_editText", "3").type("product_report_remarks", "Garage");
        app.click("action_done_create_case");
        // the two reports are posted one after the other
        serverSoon(s -> s.all("WorkReport").size() == 9);
        List<String> reports = backend.change(s -> s.all("WorkReport").values().stream().map(JsonObject::toString)
                .filter(r -> r.contains("\"case__pk\":2,") && !r.contains("\"product__pk\":null")).collect(Collectors.toList()));
        assertEquals(reports.toString(), 2, reports.size());
        // The amount is matched only by its leading 3, so any text form of that amount passes.
        assertTrue(reports.toString(), reports.toString().contains("\"product__pk\":1") && reports.toString().contains("\"amountStr\":\"3") && reports.toString().contains("Garage"));
    }

    @Test
    public void showsTheInfoOfAFoundProduct() {
        searchProducts();
        app.search("Socket").click("3002 : Socket outlet white");
        assertShows("5700000003002");
        assertShows("Electrical");
    }

    @Test
    public void editsAProductReport() {
        Map<String, Object> report = new HashMap<>(Map.of("work_type__pk", "", "product__pk", 1, "start_date", "2026-12-09", "end_date", "2026-12-09",
                "amountStr", "2", "remarks", "Kitchen cable", "approved", false, "creation_id", "seed-850"));
        // Map.of refuses null values, so the null entries are set on the HashMap copy afterwards.
        report.put("work_type__pk", null);
        report.put("start_time", null);
        report.put("end_time", null);
        // Report 850 copies report 101 with these fields laid over it, which makes it a product
        // report on the picked day.
        backend.change(s -> { s.put("WorkReport", 850L, BackendStandInKt.plus(s.get("WorkReport", 101L), report)); return null; });
        // the day's reports are read on a thread of their own
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 9).idleUntilShown("Kitchen cable", 10_000);
        app.click("Kitchen cable");
        app.type("workreport_amount_edit_text", "5");
        // moved to another project, chosen from the project list
        app.click("activity_work_report_project_details").click("2002 : Clinic lighting");
        app.click("action_save_mileage");
        String saved = backend.change(s -> String.valueOf(s.get("WorkReport", 850L)));
        // The stored record must carry both the new amount and the new project, whose key is 2.
        assertTrue(saved, saved.contains("\"amountStr\":\"5") && saved.contains("\"case__pk\":2,"));
    }
}
