/*
 * Tests a project's attachments by signing in, opening the first project's attachments screen and
 * driving the add-file menu with files fed to the pickers. Uploads, folder creation and deletes
 * are checked against the backend's state as JSON text, and the list, thumbnail, opened file and
 * notifications are checked on the app side. Each file fed to a picker is written to a new
 * temporary folder first.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandInKt;
import kotlinx.serialization.json.JsonObject;

/** A project's attachments - upload from the pickers, list from the server, open, delete. */
public class FilesTest extends AppTest {

    private void attachments() {
        // the project list is read on a thread of its own
        signIn("mads", "secret1").click("on_boarding_skip_button_id").drawer().click("Projects").idleUntilShown("2001 : New kitchen wiring", 10_000);
        // Opens the project first, then its attachments row.
        app.click("2001 : New kitchen wiring").click("activity_case_attachments_layout");
    }

    private File file(String name, String text) throws Exception {
        // Each call makes a new temporary folder, so two files with the same name can exist side
        // by side.
        File f = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    private String state() {
        // The state is JSON text, so tests look for exact fragments such as "name":"offer.txt".
        return backend.getState().toString();
    }

    @Test
    public void uploadsOpensAndDeletesAFile() throws Exception {
        attachments();
        app.click("work_report_attach_file_button").click("Files").pick(file("offer.txt", "Offer for the kitchen"));
        // The quoted field form matches only the file's name field, not other text that holds the
        // name.
        assertTrue(state().contains("\"name\":\"offer.txt\""));
        assertShows("offer.txt");
        // Counts visible lines equal to the name exactly, so the file must be listed once and not
        // twice after the upload and the list refresh.
        assertEquals(1, Collections.frequency(Arrays.asList(app.texts().split("\n")), "offer.txt"));
        // Picasso loads the row's thumbnail on its own threads
        assertTrue("no thumbnail on\n" + app.screen(), soon(() -> ((ImageView) app.find("thumb_image_view")).getDrawable() instanceof BitmapDrawable));
        app.click("offer.txt");
        // The last intent sent outside the app carries the view intent in EXTRA_INTENT, as a
        // chooser does.
        Intent opened = app.outsideIntents.get(app.outsideIntents.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().getPath().endsWith("offer.txt"));
        // Swiping row 0 reveals the delete action, and button1 is the positive button of the
        // confirmation dialog.
        app.swipe("activity_attachments_recycler_view", 0, true).click("reveal_layout_action1").click("button1");
        assertFalse(state().contains("offer.txt"));
    }

    @Test
    public void uploadsPhotosFromTheCameraAndThePhotoLibrary() throws Exception {
        attachments();
        app.click("work_report_attach_file_button").click("Camera").pick(file("photo.jpg", "picture"));
        app.idle();
        // A camera photo is stored under its own name, so any name ending in .jpg counts, followed
        // by the directory flag to pick out the name field.
        assertTrue(state().matches(".*\"name\":\"[^\"]*\\.jpg\",\"is_directory\":false.*"));
        app.click("work_report_attach_file_button").click("Photos").pick(file("site.png", "picture"));
        assertTrue(state().contains("\"name\":\"site.png\""));
    }

    @Test
    public void aCameraPhotoIsUploadedOnceWhenTheScreenIsRotatedAfterwards() throws Exception {
        attachments();
        app.click("work_report_attach_file_button").click("Camera").pick(file("photo.jpg", "picture"));
        app.idle();
        // Recreating the activity stands for a rotation after the photo was taken.
        app.current().recreate();
        app.idle();
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of matches: one match gives 2 pieces, which gives 1.
        assertEquals(1, state().split("\\.jpg\",\"is_directory\":false", -1).length - 1);
    }

    @Test
    public void aPickedFileWhoseContentCannotBeReadIsNotUploaded() throws Exception {
        attachments();
        app.click("work_report_attach_file_button").click("Files").pick(file("offer.txt", "Offer for the kitchen"));
        // another offer.txt, which the picker names but cannot hand over
        app.click("work_report_attach_file_button").click("Files").pick(new File(Files.createTempDirectory("picked").toFile(), "offer.txt"));
        app.idle();
        // The second file was never written, so only the first upload may appear on the server.
        assertEquals(1, state().split("\"name\":\"offer.txt\"", -1).length - 1);
    }

    @Test
    public void anUploadTheServerRefusesIsNotReportedAsUploaded() throws Exception {
        attachments();
        // signed out elsewhere: the server answers the upload with 401
        backend.endSessions();
        app.click("work_report_attach_file_button").click("Files").pick(file("offer.txt", "Offer for the kitchen"));
        app.idle();
        NotificationManager notifications = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        for (Notification n : Shadows.shadowOf(notifications).getAllNotifications()) {
            // String.valueOf turns a notification without text into "null", so such notifications
            // pass the check.
            assertNotEquals("offer.txt uploaded", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
    }

    @Test
    public void createsAFolderWhoseNameHoldsAnAmpersand() {
        attachments();
        app.click("work_report_attach_file_button").click("Create folder");
        // The ampersand checks that the folder name reaches the server whole.
        app.type("prompt_edit_text", "Plans & drawings").click("submit_prompt_button").idle();
        assertTrue(state().contains("\"name\":\"Plans & drawings\""));
    }

    @Test
    public void refusesToDeleteAFolderThatHoldsFiles() {
        backend.change(s -> {
            // A folder row for project 1 and, at the next line, a file whose parent is that
            // folder, so the folder is not empty.
            s.put("FileUpload", 900L, (JsonObject) BackendStandInKt.j(Map.of("name", "Drawings", "is_directory", true, "size", 0, "workcase__pk", 1)));
            s.put("FileUpload", 901L, (JsonObject) BackendStandInKt.j(Map.of("name", "plan.pdf", "is_directory", false, "size", 3, "workcase__pk", 1, "parent__pk", 900)));
            // The change callback has to return a value, and nothing is needed here.
            return null;
        });
        attachments();
        // Row 0 is the folder, and the positive dialog button confirms the delete.
        app.swipe("activity_attachments_recycler_view", 0, true).click("reveal_layout_action1").click("button1");
        assertEquals("Only empty folders can be deleted", ShadowToast.getTextOfLatestToast());
        // The folder must still be on the server after the refusal.
        assertTrue(state().contains("Drawings"));
    }
}
