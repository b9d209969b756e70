/*
 * Opens a day of the data week, swipes its first row open and checks what each revealed action
 * does. Copy posts a second report for the day. Add-another opens the work report form on the
 * row's project. Project info opens that project. Copying an empty previous day only shows a
 * message. reportsOn counts the server's reports with a given start_date, read through
 * backend.change.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.Map;

import backend.BackendStandInKt;

/** A report row's actions: copy, add another to the same project, project info; the copy of an empty previous day. */
public class DayListRowActionsTest extends AppTest {

    private long reportsOn(String date) {
        // Compares the start_date string exactly, so dates must be passed in the server's
        // yyyy-MM-dd form.
        return backend.change(s -> s.all("WorkReport").values().stream().filter(r -> date.equals(BackendStandInKt.s(r, "start_date"))).count());
    }

    @Test
    public void copyingAReportPostsTheCopyToTheServer() {
        // a report without a project offers copy (one with a project offers project info in its place)
        backend.change(s -> s.edit("WorkReport", 106, Map.of("start_date", "2026-12-12", "end_date", "2026-12-12", "work_type__pk", 2, "amountStr", "1")));
        signedInOnTheDataWeek();
        // On this row action2 is copy. The long idle lets the copy reach the server before the
        // count is taken.
        app.click("Sat").swipe("dashboard_work_report_recycler_view", 0, true).click("reveal_layout_action2").idle(20_000);
        assertEquals(app.screen(), 2, reportsOn("2026-12-12"));
    }

    @Test
    public void addingAnotherToTheSameProjectOpensTheFormForThatProject() {
        signedInOnTheDataWeek();
        // On Wednesday's first row action3 adds another report. The two clicks that follow choose
        // the activity and the hours type.
        app.click("Wed").swipe("dashboard_work_report_recycler_view", 0, true).click("reveal_layout_action3");
        app.click("Project work").click("Normal hours");
        // The open screen is identified by the simple name of the current activity's class.
        assertEquals(app.screen(), "Activity_Work_Report", app.current().getClass().getSimpleName());
        assertShows("Clinic lighting");
    }

    @Test
    public void projectInfoOpensTheProjectOfTheReport() {
        signedInOnTheDataWeek();
        // On a report with a project, action2 is project info rather than copy.
        app.click("Wed").swipe("dashboard_work_report_recycler_view", 0, true).click("reveal_layout_action2");
        assertEquals(app.screen(), "Activity_Case", app.current().getClass().getSimpleName());
        assertShows("Clinic lighting");
    }

    @Test
    public void copyingAnEmptyPreviousDaySaysSoAndPostsNothing() {
        signedInOnTheDataWeek();
        // The server's report count before the copy attempt, compared with the count afterwards.
        long before = backend.change(s -> (long) s.all("WorkReport").size());
        app.click("Mon").click("Add a report");
        // the message is a snackbar that leaves after a second or two: it is caught as it is added to the screen
        StringBuilder shown = new StringBuilder();
        ((ViewGroup) app.find("landing_activity_coordinator_layout")).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // Every view added to the coordinator layout is read through the first TextView found
            // in it. Other views may append text too, so the check below looks for containment
            // rather than equality.
            @Override public void onChildViewAdded(View parent, View child) { shown.append(AppDriver.findType(child, TextView.class).getText()); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        app.click("Copy previous day");
        // the snackbar may first wait for one still on the screen to leave
        assertTrue(shown.toString(), soon(() -> shown.toString().contains("Nothing to copy")));
        assertEquals(before, (long) backend.change(s -> (long) s.all("WorkReport").size()));
    }
}
