package solribex.Elmelio;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 20-22, 24: work reports on the dashboard: open, edit, delete, history; discard a plan. */
@Config(qualifiers = "h2000dp")
public class WorkReportTest extends AppTest {

    @Test
    public void opensAReportOfTheDay() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("Tue");
        System.out.println("TUE " + app.screen());
        app.click("Drive to site");
        System.out.println("REPORT " + app.screen());
        app.menu();
        System.out.println("REPORTMENU " + app.screen());
    }

    @Test
    public void planOfToday() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("Mon");
        System.out.println("MON " + app.screen());
    }
}
