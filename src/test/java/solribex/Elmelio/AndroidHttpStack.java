/*
 * Routes every URL connection in the JVM, such as AppDriver's downloads, through OkHttp. install()
 * can be called any number of times, and a factory already set by an earlier sandbox is kept
 * instead of failing the run.
 */
package solribex.Elmelio;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.URL;

/** Android's HttpURLConnection is OkHttp: the runs install it in the host JVM, so HTTP answers reach the app as on a device. */
final class AndroidHttpStack {
    private static boolean installed;

    static synchronized void install() {
        if (installed) return;
        try {
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
        } catch (Error alreadySetInThisJvm) {
            // set by an earlier sandbox of this JVM
        }
        installed = true;
    }
}
