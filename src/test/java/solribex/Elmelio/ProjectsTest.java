/*
 * Tests the project screens by signing in, opening the project list from the drawer and working
 * from it: search, nested projects, sorting by distance, row swipe actions, sharing a file into a
 * project, creating and editing projects, and the detail screen's parts. Server data is set or
 * read through backend changes before and after the app acts, and several checks wait or poll
 * because the list and detail data are read on other threads. A content provider class supplies
 * another app's shared file for the sharing test.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;
import solribex.Elmelio.tracking.time.presentation.StopWatchManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Project list, create project with a new customer, project info, project detail. */
public class ProjectsTest extends AppTest {

    private void projects() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Projects");
        // the drawer's closing slide, ended at once
        AppDriver.findType(app.current().getWindow().getDecorView(), DrawerLayout.class).closeDrawer(GravityCompat.START, false);
        // the list is read on a thread of its own
        app.idleUntilShown("2001 : New kitchen wiring", 10_000);
    }

    private String serverCase(long pk) {
        // String.valueOf makes a missing record read as "null" instead of failing, so the
        // assertion can show it.
        return backend.change(s -> String.valueOf(s.get("Case", pk)));
    }

    @Test
    public void listsTheProjects() {
        projects();
        assertShows("2001 : New kitchen wiring");
        assertShows("2002 : Clinic lighting");
    }

    @Test
    public void searchesTheProjectList() {
        projects();
        app.search("Clinic");
        // the search runs on a thread of its own
        assertTrue(app.screen(), soon(() -> !app.texts().contains("2001 : New kitchen wiring")));
        assertShows("2002 : Clinic lighting");
    }

    @Test
    public void opensAChildProjectThroughItsParent() {
        // Making project 3 a child of project 1 moves it from the top list to the list under 2001.
        backend.change(s -> s.edit("Case", 3, Map.of("parent", 1)));
        projects();
        assertFalse(app.texts().contains("2003 : Stairwell service"));
        // each level is read on a thread of its own
        app.click("2001 : New kitchen wiring").idleUntilShown("2003 : Stairwell service", 10_000);
        assertShows("2003 : Stairwell service");
        // Going back returns to the top level, which is read again asynchronously, hence the
        // polling check.
        app.back();
        assertTrue(app.screen(), soon(() -> !app.texts().contains("2003 : Stairwell service")));
    }

    @Test
    public void sortsTheProjectsByDistance() {
        // The list replaces the employee's features, so product_access is given again next to the
        // sorting flag.
        backend.change(s -> s.edit("Employee", 1, Map.of("_features", List.of("product_access", "sort_projects_by_distance"))));
        Context context = ApplicationProvider.getApplicationContext();
        // Without these permissions the app cannot read the simulated position.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location atTheStation = new Location(LocationManager.GPS_PROVIDER);
        atTheStation.setLatitude(56.1505);
        atTheStation.setLongitude(10.2040);
        atTheStation.setTime(System.currentTimeMillis());
        // The simulated fix is what the app receives as the device's position when it sorts the
        // list.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(atTheStation);
        projects();
        String list = app.texts();
        // 2001 is at the station, 2003 about 700 m away, 2002 farther than a kilometre
        assertTrue(list, list.indexOf("2001 :") < list.indexOf("2003 :") && list.indexOf("2003 :") < list.indexOf("2002 :"));
    }

    @Test
    public void swipingAProjectAddsAnEntryToIt() {
        projects();
        // Action 1 on a swiped row opens the entry category screen for that project.
        app.swipe("cases_list", 0, true).click("reveal_layout_action1");
        assertEquals("Activity_Category", app.current().getClass().getSimpleName());
    }

    @Test
    public void swipingAProjectStartsTheTimerOnIt() {
        projects();
        app.swipe("cases_list", 0, true).click("reveal_layout_action2");
        // the stopwatch runs on the first row's project (2003), which the project list then marks
        assertEquals(3L, StopWatchManager.retrieveFromExtras("PROJECT_PK", ApplicationProvider.getApplicationContext()));
    }

    /** Another app's shared file, named notes.txt. */
    public static class SharedFile extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Every query returns the same single row: the display name and a size of 5, which
            // matches the 5 bytes of "notes" registered as the content.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{"notes.txt", 5});
            return c;
        }
        /**
         * Every URI reports plain text, matching the type of the share intent.
         */
        @Override public String getType(Uri uri) { return "text/plain"; }
        /**
         * Writes are not supported: insert returns no URI, and delete and update change no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aSharedFileGoesToTheChosenProject() {
        Uri file = Uri.parse("content://share.test/notes.txt");
        // The provider is registered under the authority that the shared URI uses.
        Robolectric.setupContentProvider(SharedFile.class, "share.test");
        // The content resolver hands out these bytes when the app opens the shared URI.
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver()).registerInputStream(file, new ByteArrayInputStream("notes".getBytes()));
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // A send intent with a stream opens the app on the project list to choose the target
        // project.
        app.launch(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, file)).idleUntilShown("2001 : New kitchen wiring", 10_000);
        app.click("2001 : New kitchen wiring");
        // Choosing a project opens its upload screen with the shared file listed.
        assertEquals("UploadsActivity", app.current().getClass().getSimpleName());
        assertShows("notes.txt");
    }

    @Test
    public void createsAProjectWithANewCustomer() {
        projects();
        app.click("action_create_case");
        app.type("activity_addcase_case_name_edittext", "Garage sockets");
        // The toggle switches the form to creating a new customer by name.
        app.click("activity_add_case_toggle_button");
        app.type("activity_addcase_customer_name_edittext", "Holm Auto");
        app.click("action_done_create_case");
        // the project is posted after the answer to the new customer
        serverSoon(s -> s.all("Case").values().stream().anyMatch(c -> c.toString().contains("Garage sockets")));
        String state = backend.getState().toString();
        assertTrue(state, state.contains("Garage sockets") && state.contains("Holm Auto"));
    }

    @Test
    public void createsAProjectForAChosenCustomerWithTheNextNumber() {
        projects();
        app.click("action_create_case");
        // With projects 2001 to 2003 present, the form offers 2004 as the next number.
        assertEquals("2004", ((TextView) app.find("activity_addcase_case_number_edittext")).getText().toString());
        app.type("activity_addcase_case_name_edittext", "Reception lights");
        app.click("activity_addcase_choose_customer_layout").click("Skovgaard Tandklinik");
        app.click("action_done_create_case");
        // An empty string stands in when no project was posted, so the failure message is empty
        // instead of an exception.
        String created = backend.change(s -> s.all("Case").values().stream().map(Object::toString).filter(c -> c.contains("Reception lights")).findFirst().orElse(""));
        // the chosen customer's address fills the project's empty address
        for (String field : List.of("\"number\":\"2004\"", "\"customer__pk\":2", "\"street_address\":\"Skovvej 4\"")) assertTrue(created, created.contains(field));
    }

    @Test
    public void aProjectWithoutNameIsRefusedWithItsMessage() {
        projects();
        app.click("action_create_case");
        // A customer name is given but no project name, so the form is refused.
        app.click("activity_add_case_toggle_button");
        app.type("activity_addcase_customer_name_edittext", "Holm Auto");
        app.click("action_done_create_case");
        assertEquals("Please enter a project name", ShadowToast.getTextOfLatestToast());
        // The new customer is not posted either when the project is refused.
        assertFalse(backend.getState().toString().contains("Holm Auto"));
    }

    @Test
    public void editsTheProjectInformation() {
        projects();
        app.click("2001 : New kitchen wiring").click("activity_case_info_layout");
        app.type("activity_case_information_case_name_edittext", "Kitchen and hall wiring");
        // the screen returns after the project's, the customer's and a refresh request
        app.click("action_done_create_case").idleUntilShown("2001, Kitchen and hall wiring", 10_000);
        // The name is checked in the server's record of project 1, not only on screen.
        assertTrue(serverCase(1), serverCase(1).contains("\"name\":\"Kitchen and hall wiring\""));
        assertShows("2001, Kitchen and hall wiring");
    }

    @Test
    public void opensTheProjectDetailWithItsTotals() {
        projects();
        app.click("2001 : New kitchen wiring");
        assertShows("2001, New kitchen wiring");
        // The hour total is summed from the project's work entries on the server.
        assertShows("17.00 hours");
        // The work list is read on another thread, so the test waits for the first entry's date.
        app.click("activity_case_work_layout").idleUntilShown("Mon 07. Dec 2026", 10_000);
        assertShows("Mon 07. Dec 2026");
    }

    @Test
    public void theTravelListOffersNoAddButtonForAProjectWithoutAMileageType() {
        // project 2001 takes only its hour type, and the km type is not open to all projects
        backend.change(s -> s.edit("Case", 1, Map.of("all_worktypes_may_used_in_work_reports", false)));
        backend.change(s -> s.edit("WorkType", 3, Map.of("visible_for_all_cases", false)));
        projects();
        // the reports are read on a thread of their own, then the title is set
        app.click("2001 : New kitchen wiring").click("activity_case_travel_layout").idleUntilShown("New kitchen wiring", 10_000);
        assertEquals("ProjectReportsActivity", app.current().getClass().getSimpleName());
        assertShows("New kitchen wiring");
        // Without a usable mileage type, the screen shows no add button.
        assertNull(app.find("report_add_activity_fab"));
    }

    @Test
    public void showsTheProjectAddresses() {
        projects();
        // The address list loads asynchronously, hence the wait for the street name.
        app.click("2001 : New kitchen wiring").click("activity_case_project_addresses_layout").idleUntilShown("Banegaardspladsen 1", 10_000);
        assertTrue(app.texts(), app.texts().contains("Banegaardspladsen 1"));
    }

    @Test
    public void aMarkerOnTheProjectMapOpensItsAddressInMaps() {
        projects();
        // Map markers are labelled with their coordinates, and clicking one sends a geo: intent
        // out of the app.
        app.click("2001 : New kitchen wiring").click("case_map_fab_toggle").click("Marker 56.1502,10.2045");
        assertTrue(app.outsideIntents.toString(), app.outsideIntents.stream().anyMatch(i -> String.valueOf(i.getData()).startsWith("geo:56.1502,10.2045")));
        // a project without addresses of its own: its marker is where the device's geocoder finds its address
        app.back().click("2003 : Stairwell service").click("case_map_fab_toggle").click("Marker 56.1561,10.2071");
    }

    @Test
    public void countsTheProjectAttachments() {
        // Map.of takes at most ten key-value pairs and no nulls, so the thumbnails and the two
        // null parents are added separately: 8 pairs here plus 4 thumbnails gives 12.
        Map<String, Object> file = new HashMap<>(Map.of("name", "wiring-plan.pdf", "is_directory", false, "size", 4, "content_type", "application/pdf",
                "workcase__pk", 1, "original", "/web/v1/upload/850/download/", "_content", "cGxhbg=="));
        for (String thumb : List.of("thumb32", "thumb75", "thumb200", "thumb400")) file.put(thumb, "/web/v1/upload/850/download/");
        file.put("parent__pk", null);
        file.put("workreport__pk", null);
        // Adding the map to an empty JSON object turns it into a server record for project 1.
        backend.change(s -> { s.put("FileUpload", 850L, BackendStandInKt.plus(new JsonObject(new HashMap<>()), file)); return null; });
        projects();
        app.click("2001 : New kitchen wiring");
        // The detail screen counts the project's attachments from the server data.
        assertEquals("1", ((TextView) app.find("activity_case_attachments_count_tv")).getText().toString());
    }

    @Test
    public void changesTheProjectState() {
        projects();
        app.click("2001 : New kitchen wiring").click("activity_case_states_layout").click("Finished");
        // The chosen state is checked in the server's record of project 1 before its label on
        // screen.
        assertTrue(serverCase(1), serverCase(1).contains("\"case_state__pk\":800"));
        assertShows("Finished");
    }
}
