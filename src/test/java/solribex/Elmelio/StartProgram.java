/*
 * Runs a scripted session against the app and prints a transcript of it. start installs the HTTP
 * stack, starts the backend from the data file and stops it in finally, even when run throws. run
 * launches the launcher activity and maps each script line to the matching AppDriver action. After
 * each step it prints any intents that left the app, clears them, draws a frame and prints the
 * screen. A step that fails is printed and the script goes on.
 */
package solribex.Elmelio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The start command (README): starts the backend stand-in with the data file -Dstart.data, launches the
 * launcher activity under Robolectric, follows the plain-text script -Dstart.script (one action a line) and
 * prints the screen after each step. Not a test: surefire runs it only when asked for by name.
 * Script lines: type ID TEXT | search TEXT | click ID-OR-TEXT | menu | drawer | back | home | date YYYY-MM-DD | time HH:MM |
 * pick FILE | swipe LIST-ID ROW left|right | allow | location LAT LNG | idle [SECONDS] | shot FILE.png | # comment
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        AndroidHttpStack.install();
        // Without -Dstart.data the example data file is used.
        backend.BackendStandIn server = backend.BackendStandIn.start(new File(System.getProperty("start.data", "stubs/backend/example-data.json")));
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        String scriptPath = System.getProperty("start.script", "");
        // With no script property the list is empty, so only the launch screen is printed.
        List<String> script = scriptPath.isEmpty() ? List.of() : Files.readAllLines(new File(scriptPath).toPath());
        AppDriver app = new AppDriver().launch();
        System.out.println(app.screen());
        for (String line : script) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // The limit of 3 keeps the rest of the line, spaces included, in w[2]: "type note two
            // words" gives the text "two words".
            String[] w = line.split("\\s+", 3);
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    // A type line without text types an empty string.
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    // 7 is the length of "search " and trim removes any further spaces. A bare
                    // "search" throws StringIndexOutOfBoundsException, which the catch below
                    // prints.
                    case "search": app.search(line.substring(7).trim()); break;
                    // 6 is the length of "click ", as 5 is of "pick " below.
                    case "click": app.click(line.substring(6).trim()); break;
                    case "menu": app.menu(); break;
                    case "drawer": app.drawer(); break;
                    case "back": app.back(); break;
                    case "home": app.homeMenuItem(); break;
                    case "date":
                        // "date 2026-12-07" gives 2026, 12, 7; the month is passed as written,
                        // counting from 1.
                        String[] d = w[1].split("-");
                        app.pickDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
                        break;
                    case "pick": app.pick(new File(line.substring(5).trim())); break;
                    case "time":
                        String[] t = w[1].split(":");
                        app.pickTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
                        break;
                    case "swipe": {
                        // Splits without a limit. The boolean is true for anything but "right":
                        // "swipe list 2" swipes row 2 with true, and "swipe list 2 right" swipes
                        // it with false.
                        String[] s = line.split("\\s+");
                        app.swipe(s[1], Integer.parseInt(s[2]), !"right".equals(s.length > 3 ? s[3] : "left"));
                        break;
                    }
                    case "allow": app.allow(); break;
                    case "location": app.location(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
                    // Seconds may be fractional: "idle 1.5" waits 1500 ms, and a bare "idle" waits
                    // 15 000 ms.
                    case "idle": app.idle(w.length > 1 ? (long) (Double.parseDouble(w[1]) * 1000) : 15_000); break;
                    // continue skips the intent list and the screen print for shot and for unknown
                    // steps.
                    case "shot": app.shot(new File(w[1])); System.out.println("saved " + w[1]); continue;
                    default: System.out.println("unknown step: " + w[0]); continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("step failed: " + e.getMessage());
            }
            // Clearing after printing shows each outside intent once, after the step that sent it.
            for (android.content.Intent i : app.outsideIntents) System.out.println("(opened outside the app: " + i + ")");
            app.outsideIntents.clear();
            // A frame lays out lazy Compose lists, so their rows are on the printed screen.
            if (app.current() != null) app.draw();
            System.out.println(app.screen());
        }
    }
}
