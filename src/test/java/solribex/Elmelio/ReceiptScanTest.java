/*
 * Checks that a receipt picked from the dashboard's floating menu fills the amount and date of a
 * new expense report. receiptSays first puts the scan service's answer into the backend settings,
 * keyed by the SHA-256 of the picture's bytes. scan then opens the menu if needed and picks the
 * file, and amount reads the report's amount field. The key matches the upload only while both
 * sides produce the same bytes.
 */
package solribex.Elmelio;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.Map;

import backend.BackendStandInKt;
import id.zelory.compressor.Compressor;
import solribex.Elmelio.landing.LandingActivity;

/** A receipt scanned from the dashboard's floating menu fills a new expense report, in the work type's currency. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptScanTest extends AppTest {
    private final File picture = new File("stubs/backend/receipt.png");

    /** Tells the scan service what the picture says, known (as it knows receipts) by the picture as the app sends it. */
    private void receiptSays(String currency, String total, String date) throws Exception {
        // Uses Compressor's default builder settings, so a change in these settings or in the PNG
        // encoding changes the hash and the receipt is no longer found.
        Bitmap sent = new Compressor.Builder(ApplicationProvider.getApplicationContext()).build().compressToBitmap(picture);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 5.
        sent.compress(Bitmap.CompressFormat.PNG, 5, png);
        StringBuilder sha = new StringBuilder();
        // Two lower-case hex digits per byte, giving a 64-character key.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(png.toByteArray())) sha.append(String.format("%02x", b));
        // put replaces the whole "receipts" setting, so the backend knows only the receipt of the
        // current test.
        backend.change(s -> s.getSettings().put("receipts", BackendStandInKt.j(Map.of(sha.toString(),
                Map.of("currency", currency, "totalInclVat", total, "documentDate", date)))));
    }

    private void scan() throws Exception {
        // the floating menu stays open after a report started from it
        if (!app.texts().contains("Expenses")) app.click("Add a report");
        app.click("Expenses").pick(picture);
    }

    private String amount() {
        return ((TextView) app.find("workreport_amount_edit_text")).getText().toString();
    }

    @Test
    public void scannedReceiptFillsANewExpenseReport() throws Exception {
        receiptSays("EUR", "100.00", "2026-12-10");
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        scan();
        // 100 EUR at the rates of 10 December (USD base: DKK 6.41, EUR 0.86)
        assertEquals("745.35", amount());
        // The document date is shown as day-month-year.
        assertShows("10-12-2026");
    }

    @Test
    public void aRejectedValetKeyIsDroppedSoTheNextScanGetsANewOne() throws Exception {
        receiptSays("DKK", "250.00", "2026-12-10");
        signIn("mads", "secret1").click("on_boarding_skip_button_id");
        // The server forgets valet key 1 while the app still holds it, so the first scan is
        // rejected and the amount stays 0.00.
        backend.change(s -> s.remove("valet_keys", 1L));
        scan();
        assertEquals("0.00", amount());
        // Backs out of the half-filled report at most four times, confirming any dialog through
        // its button1 button, until the dashboard is current again.
        for (int i = 0; i < 4 && !(app.current() instanceof LandingActivity); i++) {
            app.back();
            if (app.find("button1") != null) app.click("button1");
        }
        scan();
        // The DKK total arrives unconverted.
        assertEquals("250.00", amount());
    }
}
