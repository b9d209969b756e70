/*
 * Signs in, opens the balance screen from the drawer and checks today's balances. It then picks a
 * date in the data week, where every figure is zero, adds a balance on the server and pulls the
 * list down to make it appear.
 */
package solribex.Elmelio;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The balance screen, for a date, refreshed by pulling the list down. */
public class BalanceTest extends AppTest {

    @Test
    public void showsTheBalancesForADateAndRefreshes() throws Exception {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Balance");
        app.draw();
        assertShows("Holiday");
        assertShows("5.50 hours");
        // The date button is labelled with today's date in dd MMM yyyy form, so the test formats
        // today the same way to find and click it.
        app.click(new SimpleDateFormat("dd MMM yyyy").format(new Date())).pickDate(2026, 12, 7).draw();
        assertShows("Earned\n0.00 hours\nSpent\n0.00 hours\nRemaining\n0.00 hours\n");
        // The balance is written straight into the server's store, so the app sees it only after
        // the refresh below.
        backend.change(s -> s.insert("balances", Map.of("_employee", 1, "balance_name", "Care days", "balance_icon_file_path",
                "/balances/care.png", "unit", "days", "start_date", "2026-01-01", "entries", List.of(Map.of("date", "2026-12-02", "amount", 2)))));
        pullDown();
        assertShows("Care days");
    }

    /** Pulls the list down to its end: the layout hands the refresh to its listener (its own field; the spinner's animation is not run here). */
    private void pullDown() throws ReflectiveOperationException {
        SwipeRefreshLayout list = AppDriver.findType(app.current().getWindow().getDecorView(), SwipeRefreshLayout.class);
        // mListener is private in SwipeRefreshLayout, so it is read by reflection and called
        // directly. If the library renames it, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
        // The refresh's request completes during idle, and draw then lays out the rows so the new
        // balance's name can be read.
        app.idle().draw();
    }
}
