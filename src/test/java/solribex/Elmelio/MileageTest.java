/*
 * Covers mileage reports opened from the day list and created from the Add a report menu, then
 * saved, doubled into a return trip, refused or deleted. The distances and addresses shown come
 * from the server's route answer, the device geocoder or a place search; offline, they come from
 * what the user types. The save checks read back, through savedMileage, the server's work reports
 * dated the Saturday that newMileage files under. They expect none to be there beforehand.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** Mileage reports, their route from the backend's direction proxy, save and return trip. */
public class MileageTest extends AppTest {

    @Test
    public void opensAMileageReportWithItsRoute() {
        // the day's reports are read on a thread of their own
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click("Tue").idleUntilShown("Drive to site", 10_000);
        app.click("Drive to site");
        // Both ends of the stored route are shown as full addresses.
        assertShows("Vestergade 10, 8000 Aarhus, Denmark");
        assertShows("Banegaardspladsen 1, 8000 Aarhus C, Denmark");
    }

    /** A new mileage report on Saturday 12 December for project 2001, its origin and destination chosen in turn. */
    private void newMileage(String origin, String destination) {
        // the project list is read on a thread of its own
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click("Sat")
                .click("Add a report").click("Mileage").idleUntilShown("2001 : New kitchen wiring", 10_000);
        app.click("2001 : New kitchen wiring");
        app.click("activity_mileage_origin_textview").click(origin);
        // Choosing Other addresses opens a further list of stored addresses, and Office is taken
        // from it.
        if (origin.equals("Other addresses")) app.click("Office");
        app.click("activity_mileage_destination_textview").click(destination);
    }

    private List<JsonObject> savedMileage() {
        // Only reports starting on that Saturday are kept, so the server's other reports never
        // count.
        return backend.change(s -> s.all("WorkReport").values().stream()
                .filter(r -> "2026-12-12".equals(BackendStandInKt.s(r, "start_date"))).collect(Collectors.toList()));
    }

    @Test
    public void savesTheDistanceTheBackendComputedBetweenTwoAddresses() {
        newMileage("My address", "Project address");
        // The distance field is filled from the server's route answer before anything is saved.
        assertEquals("0.98", ((android.widget.TextView) app.find("activity_mileage_distance_edittext")).getText().toString());
        app.click("action_save_mileage").idle(20_000).idleUntilShown("0.98 km", 10_000);
        // The day list shows the saved distance with its unit.
        assertShows("0.98 km");
        List<JsonObject> saved = savedMileage();
        assertEquals(saved.toString(), 1, saved.size());
        assertEquals("0.98", BackendStandInKt.s(saved.get(0), "amountStr"));
        // The stored destination is the project's address in the server's own form, which has a
        // comma after the postcode that the screen's text lacks.
        assertEquals("Banegaardspladsen 1, 8000, Aarhus C, Denmark", BackendStandInKt.s(saved.get(0), "end_location"));
    }

    @Test
    public void aReturnTripFromAStoredAddressSavesASecondReportTheOtherWay() {
        newMileage("Other addresses", "Customer address");
        // With the return toggle on, a single save produces two reports.
        app.click("activity_mileage_calculate_return_toggle").click("action_save_mileage").idle(20_000);
        // the two reports are posted one after the other
        soon(() -> savedMileage().size() == 2);
        List<JsonObject> saved = savedMileage();
        assertEquals(saved.toString(), 2, saved.size());
        // Each report's start is the other's end, so the second report is the same route reversed.
        assertEquals(BackendStandInKt.s(saved.get(0), "start_location"), BackendStandInKt.s(saved.get(1), "end_location"));
        assertEquals(BackendStandInKt.s(saved.get(0), "end_location"), BackendStandInKt.s(saved.get(1), "start_location"));
    }

    @Test
    public void myLocationIsTheAddressFoundForTheDevicesPosition() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("Add a report").click("Mileage").idleUntilShown("2001 : New kitchen wiring", 10_000);
        app.click("2001 : New kitchen wiring");
        // Location permission is granted and the device placed at the given coordinates before My
        // location is chosen.
        app.allow().location(56.1502, 10.2045);
        // the device's geocoder answers on a thread of its own
        app.click("activity_mileage_origin_textview").click("My location").idleUntilShown("Banegaardspladsen 1, 8000 Aarhus C, Denmark", 10_000);
        assertShows("Banegaardspladsen 1, 8000 Aarhus C, Denmark");
    }

    @Test
    public void aPlaceFoundBySearchIsTheDestination() {
        newMileage("My address", "Search address");
        // the places found come on a thread of their own
        app.type("edit", "Airport").idleUntilShown("Aarhus Airport, 8560 Kolind, Denmark", 10_000).click("Aarhus Airport, 8560 Kolind, Denmark");
        // The distance is recomputed for the new destination.
        assertEquals("37.74", ((android.widget.TextView) app.find("activity_mileage_distance_edittext")).getText().toString());
    }

    @Test
    public void offlineTheAddressIsTypedAndTheDistanceToo() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click("Sat");
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) androidx.test.core.app.ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network the app can't fetch a route, so the addresses and the distance
        // are entered by hand.
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(null);
        app.click("Add a report").click("Mileage").idleUntilShown("2001 : New kitchen wiring", 10_000);
        app.click("2001 : New kitchen wiring");
        app.click("activity_mileage_origin_textview").click("Search address");
        // The three fields are joined into the shown address as street, postcode and city.
        app.type("activity_mileage_route_address", "Vestergade 10").type("activity_mileage_route_zip", "8000")
                .type("activity_mileage_route_city", "Aarhus").click("OK");
        assertShows("Vestergade 10, 8000 Aarhus");
        app.click("activity_mileage_destination_textview").click("Search address").type("activity_mileage_route_address", "Skovvej 4").click("OK");
        // Turning the calculate toggle off lets the distance be typed, and the saved 7.5 is listed
        // with two decimals.
        app.click("activity_mileage_calculate_toggle").type("activity_mileage_distance_edittext", "7.5").click("action_save_mileage").idleUntilShown("7.50 km", 10_000);
        assertShows("7.50 km");
    }

    @Test
    public void aReportRefusedForItsMissingOriginIsNotKept() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click("Sat")
                .click("Add a report").click("Mileage").idleUntilShown("2001 : New kitchen wiring", 10_000);
        app.click("2001 : New kitchen wiring");
        app.click("activity_mileage_destination_textview").click("Project address");
        // Only the destination is set, so the save is refused with a toast.
        app.click("activity_mileage_calculate_toggle").type("activity_mileage_distance_edittext", "7.5").click("action_save_mileage");
        assertEquals("Please enter the start location", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // back on the week's days, brought up to date with the server
        app.back().back();
        app.click("action_main_refresh").idle(20_000);
        // After the sync, neither the day list nor the server holds the refused report.
        assertTrue(app.texts(), !app.texts().contains("7.50 km") && savedMileage().isEmpty());
    }

    @Test
    public void deletesAMileageReport() {
        // Report 106 is assigned to project 1 on the server before it is opened.
        backend.change(s -> s.edit("WorkReport", 106, Map.of("case__pk", 1)));
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("toolbar").pickDate(2026, 12, 7).click("Tue").idleUntilShown("Drive to site", 10_000);
        app.click("Drive to site");
        app.click("action_delete_mileage").idle(20_000);
        // Deleting removes the record from the server, so looking it up by key returns null.
        assertNull(backend.change(s -> s.get("WorkReport", 106L)));
    }

    @Test
    public void withTheRouteCalculationOffTheTypedDistanceIsSaved() {
        newMileage("My address", "Project address");
        // The distance is typed with a decimal comma.
        app.click("activity_mileage_calculate_toggle").type("activity_mileage_distance_edittext", "12,5");
        app.click("action_save_mileage").idle(20_000);
        List<JsonObject> saved = savedMileage();
        // Exactly one report is stored, and its amount has the comma turned into a point: 12,5
        // becomes 12.5.
        assertTrue(saved.toString(), saved.size() == 1 && "12.5".equals(BackendStandInKt.s(saved.get(0), "amountStr")));
    }
}
