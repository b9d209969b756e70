package solribex.Elmelio;

import org.junit.Test;

/** Job 37: the balance screen. */
public class BalanceTest extends AppTest {

    @Test
    public void showsTheBalances() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Balance");
        app.idle(10_000);
        assertShows("Holiday");
    }
}
