package solribex.Elmelio;

import org.junit.Test;

/** Job 31: a mileage report opened from the dashboard shows its route. */
public class MileageTest extends AppTest {

    @Test
    public void opensAMileageReportWithItsRoute() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").click("Tue").click("Drive to site");
        assertShows("Vestergade 10, 8000 Aarhus, Denmark");
        assertShows("Banegaardspladsen 1, 8000 Aarhus C, Denmark");
    }
}
