package solribex.Elmelio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 25-27: project list, create project with a new customer, project detail. */
public class ProjectsTest extends AppTest {

    private void projects() {
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Projects");
    }

    @Test
    public void listsTheProjects() {
        projects();
        assertShows("2001 : New kitchen wiring");
        assertShows("2002 : Clinic lighting");
    }

    @Test
    public void createsAProjectWithANewCustomer() {
        projects();
        app.click("action_create_case");
        app.type("activity_addcase_case_name_edittext", "Garage sockets");
        app.click("activity_add_case_toggle_button");
        app.type("activity_addcase_customer_name_edittext", "Holm Auto");
        app.click("action_done_create_case");
        String state = backend.getState().toString();
        assertTrue(state, state.contains("Garage sockets") && state.contains("Holm Auto"));
    }

    @Test
    public void opensTheProjectDetail() {
        projects();
        app.click("2001 : New kitchen wiring");
        assertShows("New kitchen wiring");
    }
}
