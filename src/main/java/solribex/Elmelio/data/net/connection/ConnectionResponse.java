/*
 * Carries one reply's body, status code and an info map that is read for Retry-After; isHttp2XX
 * accepts codes 200 through 299.
 */
package solribex.Elmelio.data.net.connection;

import java.util.HashMap;
import java.util.Map;

public class ConnectionResponse {

    public String response;
    public int code;
    public Map<String, Object> info = new HashMap<>();

    public boolean isHttp2XX() {
        return code >= 200 && code < 300;
    }
}
